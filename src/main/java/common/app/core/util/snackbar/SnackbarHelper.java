package common.app.core.util.snackbar;

import android.content.Context;
import android.view.View;

import core.app.common.util.dialog.DialogHelper;

/** The older post screen's name of the snackbar helper. */
public class SnackbarHelper extends DialogHelper {
    public void showWithAction(Context context, View parent, String message, String action, View.OnClickListener onAction) {
        showSnackbar(context, parent, message, action, onAction);
    }
}
