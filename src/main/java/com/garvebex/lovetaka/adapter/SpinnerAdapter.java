/*
 * Feeds a spinner with WithdrawMethodData rows. Both the closed view and the drop-down rows come
 * from the platform's simple_spinner_dropdown_item layout through ArrayAdapter, and named() then
 * replaces the row's text with the method's name, so the item's toString() is never what shows.
 */
package com.garvebex.lovetaka.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvebex.lovetaka.models.WithdrawMethodData;

import java.util.List;

/**
 * The withdraw methods of the spinner, each row showing the method's name.
 */
public class SpinnerAdapter extends ArrayAdapter<WithdrawMethodData> {

    public SpinnerAdapter(Context context, List<WithdrawMethodData> withdrawMethodDataList) {
        super(context, android.R.layout.simple_spinner_dropdown_item, withdrawMethodDataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * The cast holds only because that layout's root view is itself a TextView.
     */
    private View named(int position, View row) {
        ((TextView) row).setText(getItem(position).getName());
        return row;
    }
}
