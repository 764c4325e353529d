/*
 * Body of a withdraw call. Each setter fills the JSON key of the same name, every value is a
 * string, and Gson leaves out any field that was never set.
 */
package com.garvebex.lovetaka.models;

public class WithdrawRequest {

    private String account_info;
    private String amount;
    private String method_name;
    private String method_id;

    public void setAccount_info(String account_info) {
        this.account_info = account_info;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }
}
