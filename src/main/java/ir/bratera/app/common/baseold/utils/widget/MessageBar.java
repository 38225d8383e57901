package ir.bratera.app.common.baseold.utils.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message with an icon at the bottom of the given view's window.
 */
public class MessageBar {

    public void show(Context context, View parent, String message, int icon) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            text.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        }
        snackbar.show();
    }
}
