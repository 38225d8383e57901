package ir.bratera.app.common.utils.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import ir.bratera.app.common.base.BaseActivity;

public class ClipboardUtils {
    /** The group-buy screens' name of setToClipboard. */
    public static void copy(BaseActivity activity, String copiedText) {
        setToClipboard(activity, copiedText);
    }

    /**
     * Set string to clip-board.
     *
     * @param copiedText source to copy
     */
    public static void setToClipboard(BaseActivity activity, String copiedText) {
        // Overload taking BaseActivity; the body matches the Context version below.
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "label" is only the clip's description, not the copied text.
        final ClipData clip = ClipData.newPlainText("label", copiedText);
        // Replaces any existing primary clip rather than appending to it.
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Set string to clip-board.
     *
     * @param copiedText source to copy
     */
    public static void setToClipboard(Context context, String copiedText) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText("label", copiedText);
        clipboard.setPrimaryClip(clip);
    }

    /** The older invite screen's name of setToClipboard. */
    public static void copyText(BaseActivity activity, String copiedText) {
        setToClipboard(activity, copiedText);
    }
}
