/*
 * Number input field that rewrites each entry as a comma-grouped whole amount with a fixed prefix
 * and reports the plain digits to an optional listener. The constructor registers one
 * CurrencyTextWatcher, and its afterTextChanged handles every edit. It strips the prefix and
 * commas, drops any fraction, and formats with Locale.US grouping. It then trims digits until the
 * text fits MAX_LENGTH and writes the result back, detaching itself around that write so its own
 * setText does not re-enter it. The focus and selection overrides keep the prefix shown while
 * focused and keep the caret out of it.
 */
package ir.bratera.app.common.utils.other.widget;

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
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {

    /**
     * Shared by the input LengthFilter, the formatted-length trim loop and the caret clamp;
     * grouping commas count toward it.
     */
    private static final int MAX_LENGTH = 15;
    private static final String prefix = "";
    private final CurrencyTextWatcher currencyTextWatcher;
    /**
     * Upper bound on the fraction '#' characters that getDecimalPattern emits; at 0 the pattern it
     * returns is always empty.
     */
    private static final int MAX_DECIMAL = 0;
    /**
     * Receives the integer digits after each edit, or "0" for a prefix-only or unparsable entry;
     * it may stay null.
     */
    public ICurrencyEditText listener;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    /**
     * Returns the instance the constructor registered, so the watcher removes and re-adds that
     * exact object.
     */
    public static CurrencyTextWatcher getCurrencyTextWatcher(CurrencyEditText currencyEditText) {
        return currencyEditText.currencyTextWatcher;
    }

    /**
     * When the field gains focus and is empty, it shows the prefix; when it loses focus while
     * holding only the prefix, it is emptied so the hint shows again.
     */
    private void handleCaseCurrencyEmpty(boolean hasFocus) {
        if (hasFocus) {
            if (getText().toString().isEmpty()) {
                setText(prefix);
            }
        } else {
            if (getText().toString().equals(prefix)) {
                setText("");
            }
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        handleCaseCurrencyEmpty(focused);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Moves the caret to the end whenever it lands inside the prefix, so typing never splits
        // the prefix.
        if (selStart < prefix.length())
            setSelection(getText().length());
    }

    public void setListener(ICurrencyEditText listener) {
        this.listener = listener;
    }

    public CurrencyEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CurrencyEditText(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
        // The decimal flag lets the keyboard offer '.', which afterTextChanged then cuts off.
        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setHint(context.getString(R.string.enter_your_amount));
        this.currencyTextWatcher = new CurrencyTextWatcher(this, prefix);
        this.addTextChangedListener(this.currencyTextWatcher);
        // setFilters replaces any filters from XML attributes, capping the raw length at
        // MAX_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    public interface ICurrencyEditText {
        void textChanged(String s);
    }

    public class CurrencyTextWatcher implements TextWatcher {

        private String previousCleanString;
        private final EditText editText;
        private final String prefix;

        public CurrencyTextWatcher(EditText editText, String prefix) {
            this.editText = editText;
            this.prefix = prefix;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int after, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * BigDecimal throws on an empty or non-numeric string, and afterTextChanged catches that;
         * for example "1234567" becomes prefix + "1,234,567".
         */
        private String formatInteger(String number) {
            BigDecimal parsed = new BigDecimal(number);
            DecimalFormat formatter =
                    new DecimalFormat(prefix + "#,###", new DecimalFormatSymbols(Locale.US));
            return formatter.format(parsed);
        }

        /**
         * Keeps at most MAX_DECIMAL fraction digits, truncated by RoundingMode.DOWN; a lone "." is
         * returned as-is because BigDecimal cannot parse it.
         */
        private String formatDecimal(String number) {
            if (number.equals("."))
                return prefix + ".";
            BigDecimal parsed = new BigDecimal(number);
            DecimalFormat formatter =
                    new DecimalFormat(prefix + "#,###." + getDecimalPattern(number), new DecimalFormatSymbols(Locale.US));
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(parsed);
        }

        private String getDecimalPattern(String number) {
            // Counts the characters after the first dot, e.g. "12.345" gives 6 - 2 - 1 = 3.
            int decimalCount = number.length() - number.indexOf(".") - 1;
            StringBuilder decimalPattern = new StringBuilder();
            for (int i = 0; i < decimalCount && i < MAX_DECIMAL; i++) {
                decimalPattern.append("#");
            }
            return decimalPattern.toString();
        }

        private void handleSelection() {
            // Clamped so setSelection never gets an index past MAX_LENGTH.
            if (editText.getText().length() <= MAX_LENGTH) {
                editText.setSelection(editText.getText().length());
            } else {
                editText.setSelection(MAX_LENGTH);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            // Restores the full prefix from a trimmed one so the equality checks below match.
            if (!text.trim().contains(" ")) {
                text = text.replace(prefix.trim(), prefix);
            }

            // When the text is no longer than the prefix, the amount was deleted, so the field
            // resets to prefix plus 0. That setText runs with the watcher still attached, and the
            // nested call ends at the next check.
            if (text.length() <= prefix.length() && text.contains(prefix)) {
                editText.setText(prefix + "0");
                editText.setSelection(prefix.length() + 1);
                if (listener != null)
                    listener.textChanged("0");
                return;
            }
            // Nothing to reformat here, and this return also ends the nested call started by the
            // reset above.
            if (text.equals(prefix) || text.equals(prefix + "0")) {
                if (listener != null)
                    listener.textChanged("0");
                return;
            }

            // cleanString this the string which not contain prefix and ,
            String cleanString = text.replace(prefix, "").replaceAll("[,]", "");

            // for prevent afterTextChanged recursive call
            editText.removeTextChangedListener(CurrencyEditText.getCurrencyTextWatcher(CurrencyEditText.this));
            previousCleanString = cleanString;
            String notifyListenerString;
            try {
                notifyListenerString = cleanString;
                // Drops everything from the dot on, e.g. "1234.5" reports "1234". A lone "."
                // leaves an empty string whose parse throws.
                if (cleanString.contains(".")) {
                    notifyListenerString = cleanString.substring(0, cleanString.indexOf("."));
                    text = formatInteger(notifyListenerString);
                } else
                    text = formatInteger(cleanString);
                // Commas can push the text past MAX_LENGTH. For example, "1234567890123" formats
                // to 17 characters before the prefix, so each pass cuts one character and
                // reformats.
                while (text.length() > MAX_LENGTH) {
                    cleanString = cleanString.substring(0, cleanString.length() - 1);
                    notifyListenerString = cleanString;
                    text = formatInteger(cleanString.replace(".", ""));
                }
            } catch (Exception e) {
                // Any parse failure shows a zero amount instead of the raw text.
                text = prefix + "0";
                notifyListenerString = "0";
            }

            // The watcher is detached at this point, so this does not call afterTextChanged again.
            editText.setText(text);
            handleSelection();
            if (listener != null)
                listener.textChanged(notifyListenerString);

            // for prevent afterTextChanged recursive call
            editText.addTextChangedListener(CurrencyEditText.getCurrencyTextWatcher(CurrencyEditText.this));
        }
    }
}
