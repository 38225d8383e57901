package shared.app.core.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Text helpers of the older view layer's rows.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
