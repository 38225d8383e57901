package core.app.common.data.network;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

    /** The same message for a fragment's call; nothing shows once the fragment has left its activity. */
    public static void handle(Fragment fragment, Throwable error) {
        if (fragment.getActivity() != null) {
            showError(fragment.getActivity(), error);
        }
    }

    /** The text to show for a failed call: its message, else the general one. */
    public static String getErrorMessage(Fragment fragment, String message) {
        return message != null && !message.isEmpty() ? message : fragment.getString(R.string.error_in_getting_data);
    }

    public static String getMessage(Fragment fragment, Throwable error) {
        return getErrorMessage(fragment, error != null ? error.getMessage() : null);
    }
}
