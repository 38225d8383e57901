/*
 * Thin static helpers that build an Android Toast and show it at once. They differ in whether the
 * text is a String or a resource id, and in whether the duration is fixed or passed in.
 */
package com.bratera.app.feature.registration.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class ToastUtils {
    public static void toastAtTop(@NotNull Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // The toast is centered horizontally and anchored to the top, with a y offset of 40 pixels
        // pushing it down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 40);
        toast.show();
    }

    /**
     * message is a string resource id, resolved by Toast.makeText's int overload. duration is
     * passed straight through, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void toasta(@NotNull Context context, int  message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void toastf(@NotNull Context context, int  message) {
        // The resource is turned into a String first, then shown with the fixed short duration.
        Toast.makeText(context, context.getResources().getString(message), Toast.LENGTH_SHORT).show();
    }

    public static void toasts(@NotNull Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void toastw(@NotNull Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
