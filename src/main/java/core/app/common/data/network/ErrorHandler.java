package core.app.common.data.network;

import android.app.Activity;
import android.widget.Toast;

import ir.bratera.app.R;

/** Tells the user that a call of the older view layer failed. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void showError(Activity activity, Throwable error) {
        String message = error != null && error.getMessage() != null
                ? error.getMessage() : activity.getString(R.string.error_in_getting_data);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
