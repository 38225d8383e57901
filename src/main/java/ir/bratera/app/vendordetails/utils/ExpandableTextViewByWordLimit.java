/*
 * Shows text cut to a character limit with a suffix appended, and switches between the cut and
 * full text on each tap. Each setText call stores the whitespace-trimmed text and builds its cut
 * form, and the trim flag picks which one the superclass shows.
 */
package ir.bratera.app.vendordetails.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ir.bratera.app.R;

public class ExpandableTextViewByWordLimit extends AppCompatTextView  {

    private static final String ELLIPSIS = "... بیشتر";

    private CharSequence originalText = "";
    private CharSequence trimmedText;
    private TextView.BufferType bufferType;
    private boolean trim = true;
    private static final int DEFAULT_TRIM_LENGTH = 90;
    private int trimLength;

    public ExpandableTextViewByWordLimit(Context context) {
        this(context, null);
    }

    public ExpandableTextViewByWordLimit(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Reads the first ExpandableTextView attribute, falling back to 90 characters when it is
        // absent.
        trimLength = typedArray.getInt(0, DEFAULT_TRIM_LENGTH);

        typedArray.recycle();

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, then redraws from the texts already stored without rebuilding
                // them.
                trim = !isTrim(ExpandableTextViewByWordLimit.this);
                refreshText(ExpandableTextViewByWordLimit.this);
                requestFocus();
            }
        });
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // This override can run from the superclass constructor before field initializers, so
        // originalText may still be null. Each call replaces it with the text passed in.
        originalText = text == null ? "" : text.toString().trim();

        // Must follow the originalText assignment, because getTrimmedText reads that field and
        // ignores its argument.
        trimmedText = getTrimmedText(text);
        bufferType = type;
        setText();
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    /**
     * Trims the text of the {@code TextView} if it exceeds {@link #trimLength}.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        // Cuts only text longer than the limit. With 90, a 120-character text keeps 91 characters
        // plus the suffix, and a 90-character text is returned whole.
        if(! originalText.equals("") && originalText.length() > trimLength){
            return new SpannableStringBuilder(originalText, 0, trimLength + 1).append(ELLIPSIS);
        }

        return originalText;
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public static boolean isTrim(ExpandableTextViewByWordLimit expandableTextView) {
        return expandableTextView.trim;
    }

    public static void setTrim(ExpandableTextViewByWordLimit expandableTextView, boolean trim) {
        expandableTextView.trim = trim;
    }

    /**
     * Redraws from the stored texts, so a setTrim call shows only after this runs.
     */
    public static void refreshText(ExpandableTextViewByWordLimit expandableTextView) {
        expandableTextView.setText();
    }
}
