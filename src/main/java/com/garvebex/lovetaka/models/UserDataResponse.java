/*
 * Reply to the user call; data.dollar is the user's balance as a number.
 */
package com.garvebex.lovetaka.models;

public class UserDataResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private double dollar;

        public double getDollar() {
            return dollar;
        }
    }
}
