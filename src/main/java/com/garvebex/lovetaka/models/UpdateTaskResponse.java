/*
 * Reply to update-task; data.position holds the position the server reports after the update.
 */
package com.garvebex.lovetaka.models;

public class UpdateTaskResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int position;

        public int getPosition() {
            return position;
        }
    }
}
