/*
 * Reply to withdraw: a success flag and a message text.
 */
package com.garvebex.lovetaka.models;

public class WidrawRequestResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
