/*
 * Reply to withdraw-methods: the list of methods, under data.
 */
package com.garvebex.lovetaka.models;

import java.util.List;

public class WithdrawMethodResponse {

    private List<WithdrawMethodData> data;

    public List<WithdrawMethodData> getData() {
        return data;
    }
}
