package core.app.common.util.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** Short messages of the older view layer, with one action (such as signing in). */
public class DialogHelper {

    /** The older vendor page's form of show, from a context (the parent is always given there). */
    public void showSnackbar(android.content.Context context, View parent, String message, String action, View.OnClickListener onAction) {
        Snackbar.make(parent, message, Snackbar.LENGTH_LONG).setAction(action, onAction).show();
    }

    /** Shows the message of the string resource at the bottom of parent, with no icon. */
    public void showMessageRes(Context context, View parent, int messageRes) {
        showMessage(context, parent, context.getString(messageRes), 0);
    }

    /** Shows the message at the bottom of parent (or of the activity when parent is null). */
    public void show(Activity activity, View parent, String message, String action, View.OnClickListener onAction) {
        View anchor = parent != null ? parent : activity.findViewById(android.R.id.content);
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).setAction(action, onAction).show();
    }

    /** Shows the message at the bottom of parent, with the icon before its text. */
    public void showMessage(Context context, View parent, String message, int icon) {
        Snackbar bar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        TextView text = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        bar.show();
    }

    /** The bazaar tab's name of showSnackbar. */
    public void showDialog(Context context, View parent, String message, String action, View.OnClickListener onAction) {
        showSnackbar(context, parent, message, action, onAction);
    }
}
