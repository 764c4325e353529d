/*
 * Gson target for the app-update reply; only its paymentNotich text is read, from data.
 */
package com.garvebex.lovetaka.models;

public class AppUpdateResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String paymentNotich;

        public String getPaymentNotich() {
            return paymentNotich;
        }
    }
}
