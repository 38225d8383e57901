/*
 * Numeric entry field that turns what the user types into a comma-grouped whole number and reports
 * the bare digits to a listener. The constructor fixes the input type, the hint, the inner watcher
 * and a 15-character length filter. Every edit then runs through the watcher's afterTextChanged,
 * which strips the prefix and commas, drops any fraction, formats with US grouping, writes the
 * result back and moves the caret to the end. The watcher and the outer view share the listener
 * field, and the watcher detaches itself while it rewrites the text.
 */
package com.bratera.app.feature.search.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.bratera.app.feature.search.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends androidx.appcompat.widget.AppCompatEditText {

    private static final int MAX_DECIMAL = 0;
    private static final String prefix = "";
    /**
     * Caps the shown text with its commas and prefix included, not just the digits.
     */
    private static final int MAX_LENGTH = 15;
    private final CurrencyTextWatcher currencyTextWatcher;
    /**
     * Receives the comma-free digits after each reformat; when null, nothing is reported.
     */
    public ICurrencyEditText listener;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CurrencyEditText(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.setHint(context.getString(R.string.enter_your_amount));

        currencyTextWatcher = new CurrencyTextWatcher(this, prefix);
        this.addTextChangedListener(currencyTextWatcher);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(MAX_LENGTH);
        // Replaces any filters set from the layout with this single length filter.
        this.setFilters(filterArray);
    }

    /**
     * On focus gain or loss, an empty field is set to empty again through setText, so the attached
     * watcher runs and applies its empty-text handling.
     */
    private void handleCaseCurrencyEmpty(boolean hasFocus) {
        if (hasFocus) {
            if (getText().toString().isEmpty()) {
                this.setText("");
            }
        } else {
            if (getText().toString().equals("")) {
                this.setText("");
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
        // A negative start means there is no caret position, so the caret goes to the end of the
        // text.
        if (selStart < 0)
            setSelection(this.getText().length());
    }

    public void setListener(ICurrencyEditText listener) {
        this.listener = listener;
    }

    public interface ICurrencyEditText {
        void textChanged(String text);
    }

    public class CurrencyTextWatcher implements TextWatcher {

        private final EditText editText;
        private final String prefix;
        private String previousCleanString;

        public CurrencyTextWatcher(EditText editText, String prefix) {
            this.editText = editText;
            this.prefix = prefix;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // When the trimmed text has no inner space, each occurrence of the trimmed prefix is
            // widened back to the full prefix, so a prefix that lost its spaces still matches the
            // checks below.
            if (!text.trim().contains(" ")) {
                text = text.replace(prefix.trim(), prefix);
            }
            // Only the prefix or less is left, so the field shows prefix plus "0" and reports "0".
            // This setText runs with the watcher still attached, so the nested call sees prefix
            // plus "0" and leaves at the next check.
            if (text.length() <= prefix.length() && text.contains(prefix)) {
                editText.setText(prefix + "0");
                editText.setSelection(prefix.length() + 1);
                if (listener != null) {
                    listener.textChanged("0");
                }
                return;
            }
            // Text that is already in its zero form needs no reformatting; report "0" and stop.
            if (text.equals(prefix)
                    || text.equals(prefix + "0")) {
                if (listener != null) {
                    listener.textChanged("0");
                }
                return;
            }
            // cleanString is the text without the prefix and commas
            String cleanString = text.replace(prefix, "")
                    .replaceAll("[,]", "");

            // Detach before setText so the rewrite does not call this method again; it is
            // reattached at the end, including after the catch branch.
            editText.removeTextChangedListener(currencyTextWatcher);
            previousCleanString = cleanString;
            String formattedString;
            try {
                if (cleanString.contains(".")) {
                    // Digits after a dot are dropped. For example, "1.5" is shown and reported as
                    // "1".
                    cleanString = cleanString.substring(0, cleanString.indexOf("."));
                    formattedString = formatInteger(cleanString);
                } else {
                    formattedString = formatInteger(cleanString);
                }
                // Grouping commas can push the text past MAX_LENGTH even though the filter limited
                // the raw input, so trailing digits are dropped until it fits. Example, not
                // counting any prefix characters: 15 digits format to 19 characters and 13 digits
                // to 17, while 12 digits give "123,456,789,012", exactly 15, where the loop stops.
                while (formattedString.length() > MAX_LENGTH) {
                    cleanString = cleanString.substring(0, cleanString.length() - 1);
                    formattedString = formatInteger(cleanString.replace(".", ""));
                }
            } catch (Exception e) {
                formattedString = prefix + "0";
                cleanString = "0";
            }
            editText.setText(formattedString);
            handleSelection();
            if (listener != null) {
                // Reports the digits actually shown, without commas and after any truncation.
                listener.textChanged(cleanString);
            }
            editText.addTextChangedListener(currencyTextWatcher);
        }

        private String formatDecimal(String number) {
            if (number.equals(".")) {
                return prefix + ".";
            }
            BigDecimal parsed = new BigDecimal(number);
            DecimalFormat formatter = new DecimalFormat(prefix + "#,###." + getDecimalPattern(number), new DecimalFormatSymbols(Locale.US));
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(parsed);
        }

        private String formatInteger(String number) {
            BigDecimal parsed = new BigDecimal(number);
            DecimalFormat formatter = new DecimalFormat(prefix + "#,###", new DecimalFormatSymbols(Locale.US));
            return formatter.format(parsed);
        }

        private String getDecimalPattern(String number) {
            int decimalCount = number.length() - number.indexOf(".") - 1;
            StringBuilder decimalPattern = new StringBuilder();
            return decimalPattern.toString();
        }

        /**
         * Keeps the caret at the end of the text, capped at MAX_LENGTH.
         */
        private void handleSelection() {
            if (editText.getText().length() <= MAX_LENGTH) {
                editText.setSelection(editText.getText().length());
            } else {
                editText.setSelection(MAX_LENGTH);
            }
        }
    }
}
