package core.app.common.data.network;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ir.bratera.app.R;

/** Tells the user that a call of the older view layer failed. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void showError(Activity activity, Throwable error) {
        Toast.makeText(activity, getErrorMessage(activity, error), Toast.LENGTH_SHORT).show();
    }

    /** The error's own message, or a general one when it has none. */
    public static String getErrorMessage(Context context, Throwable error) {
        return error != null && error.getMessage() != null
                ? error.getMessage() : context.getString(R.string.error_in_getting_data);
    }

    /** The older vendor page's name of handle. */
    public static void showError(Fragment fragment, Throwable error) {
        handle(fragment, error);
    }

    /** The same message for a fragment's call; nothing shows once the fragment has left its activity. */
    public static void handle(Fragment fragment, Throwable error) {
        if (fragment.getActivity() != null) {
            showError(fragment.getActivity(), error);
        }
    }

    /** Shows the server's message of a fragment's failed call (a general one when there is none). */
    public static void showError(Fragment fragment, String message) {
        if (fragment.getActivity() != null) {
            showError(fragment.getActivity(), message != null ? new Exception(message) : null);
        }
    }

    /** The text to show for a failed call: its message, else the general one. */
    public static String getErrorMessage(Fragment fragment, String message) {
        return message != null && !message.isEmpty() ? message : fragment.getString(R.string.error_in_getting_data);
    }

    public static String getMessage(Fragment fragment, Throwable error) {
        return getErrorMessage(fragment, error != null ? error.getMessage() : null);
    }

    /** The listing screen's name of getMessage. */
    public static String getErrorMessage(Fragment fragment, Throwable error) {
        return getMessage(fragment, error);
    }

    /** The older feed screens' names of handle. */
    public static void show(Fragment fragment, Throwable error) {
        handle(fragment, error);
    }

    public static void handleError(Fragment fragment, Throwable error) {
        handle(fragment, error);
    }
}
