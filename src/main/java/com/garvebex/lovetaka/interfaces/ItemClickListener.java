/*
 * Receives a tap on a list item's view, with its adapter position.
 */
package com.garvebex.lovetaka.interfaces;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View v, int position);
}
