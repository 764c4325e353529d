/*
 * Gson target for the task-data reply: a message and, under data, a task screen's state. That
 * state holds the current position and its limit, the break flag and end time, the point value,
 * the timings and the notices. Gson fills each field from the JSON key of the same name.
 */
package com.garvebex.lovetaka.models;

public class TaskResponse {

    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A missing key leaves breakTime false and the int fields 0. The Integer fields are left
         * null instead, so they need a null check before unboxing.
         */
        private boolean breakTime;
        private String endTime;
        private int taskCurrentPosition;
        private int taskLimit;
        /**
         * taskPoint and taskClicktime stay text, and callers must parse them.
         */
        private String taskPoint;
        private Integer taskImpressiontime;
        private String taskClicktime;
        private Integer taskBreaktime;
        private String taskNotice;
        private String taskVpnNotice;
        private Integer taskVpnOn;
        private Integer taskOn;

        public boolean isBreakTime() {
            return breakTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getTaskCurrentPosition() {
            return taskCurrentPosition;
        }

        public int getTaskLimit() {
            return taskLimit;
        }

        public String getTaskPoint() {
            return taskPoint;
        }

        public Integer getTaskImpressiontime() {
            return taskImpressiontime;
        }

        public String getTaskClicktime() {
            return taskClicktime;
        }

        public Integer getTaskBreaktime() {
            return taskBreaktime;
        }

        public String getTaskNotice() {
            return taskNotice;
        }

        public String getTaskVpnNotice() {
            return taskVpnNotice;
        }

        public Integer getTaskVpnOn() {
            return taskVpnOn;
        }

        public Integer getTaskOn() {
            return taskOn;
        }
    }
}
