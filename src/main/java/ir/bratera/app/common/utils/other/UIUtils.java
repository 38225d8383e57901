/*
 * Provides view helpers for Android screens: hiding and showing the soft keyboard, blank-string
 * checks, expandable "more/less" text and Jalali date display. The expandable text runs in a loop.
 * makeEllipsisSpan cuts long text and appends a clickable "more" span, and tapping it calls
 * makeLess. makeLess shows the full text with a clickable "less" span, and tapping that calls
 * makeEllipsisSpan again. The static variant has no callbacks; the instance variant passes an
 * onTextViewListener through each round and needs a UIUtils object because its makeLess is an
 * instance method.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bratera.app.common.DateUtils;

import ir.bratera.app.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UIUtils {

    /**
     * Longest text shown without truncation: 180 characters are shown whole, while 181 are cut to
     * the first 180 and followed by the ellipsis and the "more" link.
     */
    private static final int ELLIPSIS_THRESHOLD = 180;


    /**
     * Hides the keyboard bound to this view's window; any exception, such as requireNonNull
     * throwing on a null context, is swallowed so callers never see a failure.
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(view.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /** The form many screens call with their context: hides the keyboard of an activity's focused view. */
    public static void hideKeyboard(Context context) {
        com.bratera.app.common.features.old.utils.UIUtils.hideKeyboard(context);
    }

    /** The form some screens call with their search box: focuses the view and shows the keyboard for it. */
    public static void showKeyboard(View view) {
        com.bratera.app.common.features.old.utils.UIUtils.showKeyboard(view);
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " is empty while " a" is not.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Null or blank text clears the view, and text of at most 180 characters is set plainly with
     * no link.
     */
    public static void makeEllipsisSpan(TextView textView, @Nullable String text) {
        if (isEmpty(text)) {
            textView.setText("");
        } else if (text.length() <= ELLIPSIS_THRESHOLD) {
            textView.setText(text);
        } else {
            // LinkMovementMethod lets taps reach the ClickableSpan; without it the "more" link
            // would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Builds the collapsed form: the first 180 characters, then the ellipsis, a space and
            // the "more" string.
            SpannableStringBuilder ss = new SpannableStringBuilder(text.substring(0, ELLIPSIS_THRESHOLD));
            ss.append(textView.getResources().getString(R.string.triple_dot));
            ss.append(textView.getResources().getString(R.string.space));
            ss.append(textView.getResources().getString(R.string.more_item));
            // The span covers only the trailing "more" string, starting at total length minus that
            // string's length; if the ellipsis, space and "more" strings had lengths 3, 1 and 4,
            // the builder would be 188 long and the span would run from 184 to 188.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NotNull View widget) {
                    // Tapping replaces the collapsed text with the full text plus a "less" link.
                    makeLessWithoutListener(textView, text);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default link underline and paints the link in the link_blue color.
                    ds.setUnderlineText(false);
                    ds.setColor(textView.getResources().getColor(R.color.link_blue));
                }
            }, ss.length() - textView.getResources().getString(R.string.more_item).length(), ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ss);
        }
    }

    /**
     * Same collapse rules as the static form, except that blank text leaves the view untouched
     * instead of clearing it, and taps are reported to a listener that may be null.
     */
    public void makeEllipsisSpan(TextView textView, @Nullable String text, onTextViewListener onTextViewListener) {
        if (isEmpty(text)) {
            return;
        } else if (text.length() <= ELLIPSIS_THRESHOLD) {
            textView.setText(text);
        } else {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ss = new SpannableStringBuilder(text.substring(0, ELLIPSIS_THRESHOLD));
            ss.append(textView.getResources().getString(R.string.triple_dot));
            ss.append(textView.getResources().getString(R.string.space));
            ss.append(textView.getResources().getString(R.string.more_item));
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NotNull View widget) {
                    // Expands first and then notifies, so the listener already sees the full text
                    // set on the view.
                    UIUtils.makeLessWithListener(UIUtils.this, textView, text, onTextViewListener);
                    if (onTextViewListener != null)
                        onTextViewListener.onDescriptionMoreClickListener();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(textView.getResources().getColor(R.color.link_blue));
                }
            }, ss.length() - textView.getResources().getString(R.string.more_item).length(), ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ss);
        }
    }

    /**
     * Static bridge that calls the instance makeLess on the given UIUtils, keeping the same
     * listener for the next collapse.
     */
    public static void makeLessWithListener(UIUtils uiUtils, TextView textView, String text, onTextViewListener onTextViewListener) {
        uiUtils.makeLess(textView, text, onTextViewListener);
    }

    /**
     * Shows the full text followed by a space and a clickable "less" span on the trailing string
     * only; a tap notifies the listener before collapsing again through the instance
     * makeEllipsisSpan.
     */
    private void makeLess(TextView textView, String text, onTextViewListener onTextViewListener) {
        SpannableStringBuilder tt = new SpannableStringBuilder(text);
        tt.append(textView.getResources().getString(R.string.space));
        tt.append(textView.getResources().getString(R.string.less));
        tt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (onTextViewListener != null)
                    onTextViewListener.onDescriptionLessClickListener();
                makeEllipsisSpan(textView, text, onTextViewListener);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textView.getResources().getColor(R.color.link_blue));
            }
        }, tt.length() - textView.getResources().getString(R.string.less).length(), tt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(tt);
    }

    public static void makeLessWithoutListener(TextView textView, String text) {
        makeLess(textView, text);
    }

    /**
     * Listener-free counterpart. It sets no movement method itself, so its "less" link responds
     * only when one is already set, as makeEllipsisSpan does.
     */
    private static void makeLess(TextView textView, String text) {
        SpannableStringBuilder tt = new SpannableStringBuilder(text);
        tt.append(textView.getResources().getString(R.string.space));
        tt.append(textView.getResources().getString(R.string.less));
        tt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                makeEllipsisSpan(textView, text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(textView.getResources().getColor(R.color.link_blue));
            }
        }, tt.length() - textView.getResources().getString(R.string.less).length(), tt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(tt);
    }

    /**
     * Blank text clears the view; otherwise the text goes through DateUtils' Jalali conversion,
     * and if that throws, the raw text is shown unchanged.
     */
    public static void makePersianDate(TextView textView, String text) {
        try {
            if (isNotEmpty(text)) {
                textView.setText(DateUtils.INSTANCE.getJalaliDateString(text));
            } else {
                textView.setText("");
            }
        } catch (Exception ignored) {
            textView.setText(text);
        }
    }

    /**
     * Uses toggleSoftInput with SHOW_FORCED, which toggles the keyboard's state; unlike the View
     * form of hideKeyboard, exceptions here are not caught.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Callback for the instance expandable text: the "more" event fires after expanding and the
     * "less" event fires before collapsing.
     */
    public interface onTextViewListener {
        void onDescriptionMoreClickListener();

        void onDescriptionLessClickListener();
    }

}
