package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Formats a card number as it is typed, after a mask such as "[0000] [0000] [0000] [0000] [9999]":
 * 0 is a digit that must be there, 9 a digit that may be, other characters are shown as they are.
 * Each edit reports whether every required digit is there, the digits alone and the shown text.
 * While disabled, the text is left as typed and only reported.
 */
public class CardNumberMaskWatcher implements TextWatcher, View.OnFocusChangeListener {

    public interface Listener {
        void onCardNumberChanged(boolean isValid, String cardNumber, String displayCardNumber);
    }

    public static final Factory factory = new Factory();

    public static class Factory {
        public CardNumberMaskWatcher createWatcher(EditText editText, String mask, Listener listener) {
            CardNumberMaskWatcher watcher = new CardNumberMaskWatcher(editText, mask.replace("[", "").replace("]", ""), listener);
            editText.addTextChangedListener(watcher);
            return watcher;
        }
    }

    private final EditText editText;
    private final String mask;
    private final Listener listener;
    private boolean enabled = true;
    private boolean selfChange = false;

    CardNumberMaskWatcher(EditText editText, String mask, Listener listener) {
        this.editText = editText;
        this.mask = mask;
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder shown = new StringBuilder();
        int next = 0;
        int required = 0;
        int capacity = 0;
        for (char m : mask.toCharArray()) {
            if (m == '0') required++;
            if (m == '0' || m == '9') capacity++;
        }
        if (digits.length() > capacity) digits = digits.substring(0, capacity);
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == '0' || m == '9') {
                shown.append(digits.charAt(next++));
            } else {
                shown.append(m);
            }
        }
        if (enabled && !shown.toString().equals(s.toString())) {
            selfChange = true;
            s.replace(0, s.length(), shown);
            selfChange = false;
        }
        listener.onCardNumberChanged(digits.length() >= required, digits, shown.toString());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }
}
