package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Thin wrappers over Toast. toasta takes the duration, and toastf always shows a short toast.
 */
public class ToastUtils {

    public static void toasta(@NotNull Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void toastf(@NotNull Context context, int resId) {
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }
}
