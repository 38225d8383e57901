package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user; a null context or message shows nothing.
 */
public class MessageHelper {

    public static void show(Context context, String message) {
        if (context == null || message == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
