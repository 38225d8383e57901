package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import core.app.common.data.network.ErrorHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Thin wrappers over Toast. toasta takes the duration, and toastf always shows a short toast.
 * showError tells the user of a failed call, as ErrorHandler does.
 */
public class ToastUtils {

    public static void toasta(@NotNull Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void toastf(@NotNull Context context, int resId) {
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showError(@NotNull Fragment fragment, String message) {
        showError(fragment, new Exception(message));
    }

    public static void showError(@NotNull Fragment fragment, Throwable error) {
        if (fragment.getActivity() != null) ErrorHandler.showError(fragment.getActivity(), error);
    }
}
