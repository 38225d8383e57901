/*
 * Provides a numeric input that shows the typed amount with comma thousands separators after a
 * shared prefix, and reports the plain digits to an optional AmountListener. The constructor
 * installs an AmountTextWatcher. After each edit, the watcher rewrites the text, keeping it within
 * 15 characters, and detaches itself while it does so. Focus changes add the prefix to an empty
 * field and remove a field that holds only the prefix. Selection changes keep the cursor from
 * landing inside the prefix.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import ir.bratera.app.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {
    public AmountTextWatcher watcher;
    /**
     * Static, so it is shared by every instance. Each watcher copies the value when it is
     * constructed, so a later change affects handleFocus and onSelectionChanged but not the prefix
     * used by existing watchers.
     */
    public static String currencyPrefix = "";
    public AmountListener listener;

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setHint(context.getString(R.string.enter_your_amount));
        addTextChangedListener(watcher = new AmountTextWatcher(this, currencyPrefix));
        // Caps typed input at 15 characters, the same limit afterTextChanged keeps for the
        // formatted text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        handleFocus(focused);
    }

    public void setListener(AmountListener listener) {
        this.listener = listener;
    }

    public final void handleFocus(boolean focused) {
        if (focused) {
            if (getText().toString().isEmpty()) {
                setText(currencyPrefix);
            }
        } else {
            if (getText().toString().equals(currencyPrefix)) {
                setText("");
            }
        }
    }


    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Moves a cursor placed before the end of the prefix to the end of the text. When the
        // prefix is empty, selStart is never below 0, so this never fires.
        if (selStart < currencyPrefix.length()) {
            setSelection(getText().length());
        }
    }

    public interface AmountListener {
        void onAmountChanged(String amount);
    }

    public class AmountTextWatcher implements TextWatcher {
        public final EditText editText;
        public String prefix;

        public AmountTextWatcher(EditText editText, String prefix) {
            this.editText = editText;
            this.prefix = prefix;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = editable.toString();
            // When the text has no inner space, the trimmed prefix is replaced with the full
            // prefix. For example, with prefix "USD " the text "USD12" becomes "USD 12".
            if (!s.trim().contains(" "))
                s = s.replace(prefix.trim(), prefix);
            // Text no longer than the prefix that still contains it becomes the prefix plus "0".
            // That setText re-enters this method with the watcher still attached and lands in the
            // next branch, which only reports "0".
            if (s.length() <= prefix.length() && s.contains(prefix)) {
                editText.setText(prefix + "0");
                editText.setSelection(prefix.length() + 1);
                if (listener != null)
                    listener.onAmountChanged("0");
            } else if (s.equals(prefix) || (s.equals(prefix + "0"))) {
                if (listener != null)
                    listener.onAmountChanged("0");
            } else {
                // Strips the prefix and the commas to get raw digits. For example, typing 5 after
                // "1,234" gives "1,2345", then "12345", which is shown again as "12,345".
                String number = s.replace(prefix, "").replaceAll("[,]", "");
                // Detached so the setText below does not call afterTextChanged again; it is
                // re-attached at the end of this branch.
                editText.removeTextChangedListener(watcher);
                // Digits after a decimal point are dropped from both the shown and the reported
                // number, e.g. "12.5" gives "12".
                if (number.contains(".")) number = number.substring(0, number.indexOf("."));
                // Holds the unformatted digits that the listener receives.
                String amountString = number;
                try{
                    number = formatAmount(number);
                    // Drops the last digit until the formatted text fits in 15 characters. With an
                    // empty prefix, "1234567890123" formats to 17 characters, so it shrinks to
                    // "123,456,789,012", which is 15.
                    while (number.length() > 15) {
                        amountString = amountString.substring(0, amountString.length() - 1);
                        number = formatAmount(amountString.replace(".", ""));
                    }
                }catch (Exception e){
                    // A digit string that cannot be parsed falls back to zero. For example, "."
                    // leaves an empty string, BigDecimal rejects it, and the field shows the
                    // prefix plus "0".
                    number = prefix+"0";
                    amountString = "0";
                }
                editText.setText(number);
                moveCursorToEnd();
                if(listener!=null)
                    listener.onAmountChanged(amountString);
                editText.addTextChangedListener(watcher);
            }
        }

        public final String formatAmount(String amount) {
            BigDecimal parsed = new BigDecimal(amount);
            // US symbols make the grouping separator always a comma, which matches the comma
            // removal above. The pattern has no fraction part, so no decimals are shown.
            DecimalFormat formatter = new DecimalFormat(prefix + "#,###", new DecimalFormatSymbols(Locale.US));
            return formatter.format(parsed);
        }

        public final void moveCursorToEnd() {
            // Puts the cursor at the end of the text, but never past position 15.
            if (editText.getText().length() <= 15) editText.setSelection(editText.getText().length());
            else editText.setSelection(15);
        }
    }
}
