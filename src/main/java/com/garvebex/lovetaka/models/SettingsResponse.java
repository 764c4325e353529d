/*
 * Gson target for the settings reply; the clickDollar amount is kept as text, not as a number.
 */
package com.garvebex.lovetaka.models;

public class SettingsResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String clickDollar;

        public String getClickDollar() {
            return clickDollar;
        }
    }
}
