/*
 * One withdraw method: its id, the name shown in the lists, and the minimum dollar amount as text.
 */
package com.garvebex.lovetaka.models;

public class WithdrawMethodData {

    private int id;
    private String name;
    private String minDollar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMinDollar() {
        return minDollar;
    }
}
