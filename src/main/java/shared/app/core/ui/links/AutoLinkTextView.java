package shared.app.core.ui.links;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the links, #hashtags and @mentions in a TextView's text tappable and reports taps to a
 * listener. The flags say whether the spans are underlined and (in the four-argument form) whether
 * mentions are linked too.
 */
public class AutoLinkTextView {
    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private static final Pattern MENTION = Pattern.compile("@([\\p{L}\\p{N}_.]+)");

    /** Tap callbacks; each has an empty default, and the two spellings of a tap lead to one. */
    public interface AutoLinkListener {
        default void onLinkClick(String url) {
        }

        default void onHashTagClick(String hashTag) {
        }

        default void onHashtagClick(String hashTag) {
            onHashTagClick(hashTag);
        }

        default void onMentionClick(String mention) {
        }

        default void onUserClick(String user) {
            onMentionClick(user);
        }
    }

    /** The older name of the listener. */
    public interface OnLinkClickListener extends AutoLinkListener {
    }

    public AutoLinkTextView(TextView textView, boolean underline, AutoLinkListener listener) {
        this(textView, underline, true, listener);
    }

    public AutoLinkTextView(TextView textView, boolean underline, boolean linkMentions, AutoLinkListener listener) {
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        Matcher url = Patterns.WEB_URL.matcher(text);
        while (url.find()) {
            String link = url.group();
            link(spannable, url.start(), url.end(), underline, () -> listener.onLinkClick(link));
        }
        Matcher tag = HASHTAG.matcher(text);
        while (tag.find()) {
            String hashTag = tag.group(1);
            link(spannable, tag.start(), tag.end(), underline, () -> listener.onHashtagClick(hashTag));
        }
        if (linkMentions) {
            Matcher mention = MENTION.matcher(text);
            while (mention.find()) {
                String user = mention.group(1);
                link(spannable, mention.start(), mention.end(), underline, () -> listener.onUserClick(user));
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString spannable, int start, int end, boolean underline, Runnable onClick) {
        if (spannable.getSpans(start, end, ClickableSpan.class).length > 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
