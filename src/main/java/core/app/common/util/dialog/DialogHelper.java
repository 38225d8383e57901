package core.app.common.util.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import ir.bratera.app.R;

/** Short messages of the older view layer, with one action (such as signing in). */
public class DialogHelper {

    /** Shows the message at the bottom of parent (or of the activity when parent is null). */
    public void show(Activity activity, View parent, String message, String action, View.OnClickListener onAction) {
        View anchor = parent != null ? parent : activity.findViewById(android.R.id.content);
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).setAction(action, onAction).show();
    }

    /** Shows the message, with its icon before the text (none when iconRes is 0), at the bottom of parent. */
    public void showMessage(Context context, View parent, String message, int iconRes) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null && iconRes != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            text.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.margin_8));
        }
        snackbar.show();
    }

    public void showMessageRes(Context context, View parent, int messageRes) {
        showMessage(context, parent, context.getString(messageRes), 0);
    }
}
