/*
 * Reply to update-click; success reads false when the reply omits it.
 */
package com.garvebex.lovetaka.models;

public class ClickResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
