package shared.app.core.util.mention;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import ir.bratera.app.data.model.Mention;

/**
 * Turns the mentions of a text (each a [startIndex, endIndex) range of it) into tappable spans that
 * report the mention's index in the list.
 */
public class MentionLinkifier {
    public interface MentionClickListener {
        void onMentionClick(String text, int index);
    }

    private final String text;
    private final List<? extends Mention> mentions;

    public MentionLinkifier(String text, List<? extends Mention> mentions) {
        this.text = text == null ? "" : text;
        this.mentions = mentions;
    }

    /** The text to show: the given text, in which the mentions stand at their ranges. */
    public String buildText() {
        return text;
    }

    public String format() {
        return buildText();
    }

    /** Sets a span over each mention, its range moved by offset (the length of what precedes the text). */
    public void applySpans(int offset, Spannable spannable, MentionClickListener listener) {
        if (mentions == null) return;
        for (int i = 0; i < mentions.size(); i++) {
            Mention mention = mentions.get(i);
            int start = offset + mention.getStartIndex();
            int end = Math.min(offset + mention.getEndIndex(), spannable.length());
            if (start < 0 || start >= end) continue;
            final int index = i;
            final String word = spannable.subSequence(start, end).toString();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onMentionClick(word, index);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void linkMentions(int offset, Spannable spannable, MentionClickListener listener) {
        applySpans(offset, spannable, listener);
    }

    /** The text with its mention spans. */
    public SpannableString linkify(MentionClickListener listener) {
        SpannableString spannable = new SpannableString(buildText());
        applySpans(0, spannable, listener);
        return spannable;
    }

    public SpannableString build(MentionClickListener listener) {
        return linkify(listener);
    }
}
