/*
 * Text field that can refuse emoji-like characters and that turns away images or GIFs sent by the
 * keyboard. Each constructor reads a flag: the boolean argument, or the first attribute of the
 * EmojiEditText styleable, which defaults to true. When the flag is false, EmojiFilter becomes the
 * field's only input filter. The input connection is wrapped so that committed rich content only
 * produces a toast.
 */
package ir.bratera.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context, boolean supportEmojis) {
        super(context);
        if (!supportEmojis) {
            applyEmojiFilter();
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection ic = super.onCreateInputConnection(editorInfo);
        // The empty MIME list tells the keyboard that no rich content is accepted. Any commit that
        // still arrives goes to the callback below, which returns true to mark it handled without
        // inserting anything.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[0]);

        if (ic != null) {
            final InputConnection finalIc = ic;
            final InputConnectionCompat.OnCommitContentListener callback =
                    (inputContentInfo, flags, opts) -> {
                        Toast.makeText(getContext(),"No gif support", Toast.LENGTH_SHORT).show();
                        return true;
                    };
            ic = InputConnectionCompat.createWrapper(finalIc, editorInfo, callback);

            return ic;
        }

        return super.onCreateInputConnection(editorInfo);
    }

    public class EmojiFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                // Each UTF-16 unit is checked on its own. A character outside the Basic
                // Multilingual Plane is caught through its surrogate halves, and many symbols
                // through OTHER_SYMBOL. Returning "" drops the whole inserted chunk, while null
                // keeps it unchanged.
                final int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    Toast.makeText(getContext(),"", Toast.LENGTH_LONG).show();
                    return "";
                }
            }
            return null;
        }
    }

    public final void applyEmojiFilter() {
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit from XML, is dropped.
        setFilters(new InputFilter[]{new EmojiFilter()});
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmojiEditText,0, 0);

        boolean isEmojiEnable;

        try {
            // Index 0 is the first attribute of the styleable. If the attribute is absent, emojis
            // stay allowed. The finally block recycles the array even if reading throws.
            isEmojiEnable = ta.getBoolean(0, true);
        } finally {
            ta.recycle();
        }
        if (!isEmojiEnable) {
            applyEmojiFilter();
        }
    }

}
