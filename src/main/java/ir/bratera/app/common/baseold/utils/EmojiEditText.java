/*
 * An EditText that can reject emoji-like characters and that turns away image content sent by the
 * keyboard. A styled boolean, read once at construction with a default of true, decides whether
 * NoEmojiFilter is installed. onCreateInputConnection advertises image MIME types and wraps the
 * connection, so committed content only shows a toast and is reported as handled.
 */
package ir.bratera.app.common.baseold.utils;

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

import ir.bratera.app.R;

public class EmojiEditText extends AppCompatEditText {




    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes( attrs,
                R.styleable.EmojiEditText,
                0, 0);

        boolean emojiEnabled = true;
        try {
            // Index 0 of the EmojiEditText styleable; an absent attribute keeps emoji enabled.
            emojiEnabled = a.getBoolean(0,true);
        } finally {
            a.recycle();
        }
        if(!emojiEnabled)
            disableEmojiInput();
    }
    /**
     * If any character in the inserted range is a surrogate (as emoji outside the basic plane are)
     * or of type OTHER_SYMBOL, the whole insertion is dropped by returning "" and a toast is
     * shown. Returning null keeps the input as typed.
     */
    public class NoEmojiFilter implements InputFilter {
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

    public final void disableEmojiInput() {

        // setFilters replaces every existing filter, including a length limit set from XML.
        setFilters(new InputFilter[]{new NoEmojiFilter()});

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);

        // Declaring these types lets the keyboard offer rich content. The callback returns true to
        // report it consumed, so nothing is inserted.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/*", "image/png", "image/gif", "image/jpeg"});


        if (ic != null) {
            return InputConnectionCompat.createWrapper(ic,
                    editorInfo, (  inputContentInfo,  flags,  opts) -> {

                        Toast.makeText(getContext(), "No gif support", Toast.LENGTH_SHORT).show();
                        return true;

                    });
        } else {
            // Reached only when the first super call returned null.
            return super.onCreateInputConnection(editorInfo);
        }
    }

}
