package ij;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Formats an input field against a mask while the user types. In the mask, text inside brackets
 * takes digits ('0' a required one, '9' an optional one); text outside brackets is written as is
 * between the digits. For example "[0000] [0000]" turns "12345" into "1234 5". The listener gets,
 * after each edit, whether every required digit is there, the digits alone and the formatted text.
 */
public class MaskedTextWatcher implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean valid, String unmaskedText, String complete);
    }

    public static final class Factory {
        /** Watches the field from now on and returns the watcher, which can also be its focus listener. */
        public MaskedTextWatcher attach(EditText editText, String mask, ValueListener listener) {
            MaskedTextWatcher watcher = new MaskedTextWatcher(editText, mask, listener);
            editText.addTextChangedListener(watcher);
            return watcher;
        }
    }

    public static final Factory factory = new Factory();

    private final EditText editText;
    private final String mask;
    private final ValueListener listener;
    private boolean hintVisible = true;
    private boolean formatting;
    private final CharSequence originalHint;

    MaskedTextWatcher(EditText editText, String mask, ValueListener listener) {
        this.editText = editText;
        this.mask = mask;
        this.listener = listener;
        this.originalHint = editText.getHint();
    }

    /** While visible, an empty focused field shows the mask's layout as its hint. */
    public void setHintVisible(boolean hintVisible) {
        this.hintVisible = hintVisible;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) digits.append(s.charAt(i));
        }
        StringBuilder formatted = new StringBuilder();
        StringBuilder unmasked = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        boolean valid = true;
        boolean inSlots = false;
        int next = 0;
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '[') {
                inSlots = true;
            } else if (c == ']') {
                inSlots = false;
            } else if (!inSlots) {
                pendingLiterals.append(c);
            } else if (next < digits.length()) {
                // Literals are written only once a digit follows them.
                formatted.append(pendingLiterals);
                pendingLiterals.setLength(0);
                formatted.append(digits.charAt(next));
                unmasked.append(digits.charAt(next));
                next++;
            } else if (c == '0') {
                valid = false;
            }
        }
        String result = formatted.toString();
        if (!result.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), result);
            formatting = false;
        }
        if (listener != null) listener.onTextChanged(valid, unmasked.toString(), result);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hintVisible) return;
        editText.setHint(hasFocus && editText.getText().length() == 0
                ? mask.replace("[", "").replace("]", "") : originalHint);
    }
}
