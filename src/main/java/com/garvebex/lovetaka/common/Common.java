/*
 * Shows a short toast with the given message, for any screen to call.
 */
package com.garvebex.lovetaka.common;

import android.content.Context;
import android.widget.Toast;

public class Common {

    public static void showToastMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
