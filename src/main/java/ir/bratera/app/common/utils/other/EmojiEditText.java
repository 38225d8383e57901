/*
 * An AppCompatEditText that can refuse emoji and that swallows images committed by the keyboard.
 * Emoji blocking is set per view, either from the constructor flag or from the first attribute of
 * the EmojiEditText styleable, which defaults to true (emoji allowed). When blocking is on, init
 * appends EmojiExcludeFilter to the field's input filters. onCreateInputConnection tells the
 * keyboard that image types are accepted, then wraps the connection so any committed content is
 * consumed with a toast.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import java.util.Arrays;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

public class EmojiEditText extends androidx.appcompat.widget.AppCompatEditText {

    public EmojiEditText(Context context, boolean canAddEmoji) {
        super(context);
        if (!canAddEmoji) init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, ir.bratera.app.R.styleable.EmojiEditText, 0, 0);
        boolean canAddEmoji;
        try {
            // Read Attribute data
            canAddEmoji = t.getBoolean(0, true);
        } finally {
            // The TypedArray is returned to its pool even if reading the attribute fails.
            t.recycle();
        }

        // Apply those attributes to our custom EditText
        if (!canAddEmoji) init();
    }

    private void init() {
        // Existing filters, including a length limit set from android:maxLength, are kept.
        InputFilter[] existing = getFilters();
        InputFilter[] filters = Arrays.copyOf(existing, existing.length + 1);
        // Appended last, so it sees the text after the earlier filters have run.
        filters[existing.length] = new EmojiExcludeFilter();
        setFilters(filters);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);

        // Advertising these types makes keyboards offer image and GIF insertion, which the
        // callback below then swallows.
        String[] mimeTypes = {"image/*", "image/png", "image/gif", "image/jpeg"};
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes);

        if (ic != null) {
            // Rich content from the keyboard is consumed and reported as unsupported
            InputConnectionCompat.OnCommitContentListener callback = (inputContentInfo, flags, opts) -> {
                Toast.makeText(getContext(), "No gif support", Toast.LENGTH_SHORT).show();
                return true;
            };

            final InputConnection wrappedInputConnection =
                    InputConnectionCompat.createWrapper(ic, editorInfo, callback);

            return wrappedInputConnection;
        }

        return super.onCreateInputConnection(editorInfo);
    }

    /**
     * Inner rather than static so it can reach the view's getContext for the toast. Any character
     * in the inserted chunk that is a UTF-16 surrogate (every character outside the Basic
     * Multilingual Plane, most emoji among them) or an other-symbol character rejects the whole
     * chunk, so pasting text with one emoji drops all of it. Returning null keeps the input
     * unchanged.
     */
    public class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    Toast.makeText(getContext(), "No emoji support", Toast.LENGTH_LONG).show();
                    return "";
                }
            }

            return null;
        }

    }
}
