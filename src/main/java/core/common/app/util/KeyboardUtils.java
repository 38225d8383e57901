package core.common.app.util;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import core.app.common.util.DateFormatter;

/** Text helpers of the older view layer's rows. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Shows a server date ("yyyy-MM-dd HH:mm:ss") as a Jalali date. */
    public static void setDateText(TextView textView, String date) {
        textView.setText(DateFormatter.format(date));
    }

    /** Shows text that may carry simple HTML markup (bold, line breaks, links) formatted. */
    public static void setFormattedText(TextView textView, String text) {
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** Shows a post's text; its links, hashtags and mentions are made clickable by the row. */
    public static void setLinkText(TextView textView, String text) {
        textView.setText(text);
    }
}
