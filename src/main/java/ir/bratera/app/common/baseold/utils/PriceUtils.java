/*
 * Formats integer money amounts, treated as rials, as comma-grouped strings, dividing by 10 for
 * tomans, and computes discount percentages. The fixed currency constant drives
 * formatDefaultPrice. formatPriceWithCurrency takes the currency as an argument and wraps the
 * number in a string resource.
 */
package ir.bratera.app.common.baseold.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.App;
import ir.bratera.app.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {

    public enum Currency {


        Rial("Rial"),
        Toman("Toman"),
        ;

        public String currency;

        Currency(String currency) {

            this.currency = currency;
        }

        public String getCurrency() {
            return this.currency;
        }

    }

    /**
     * Fixed to Toman, so formatDefaultPrice divides by 10.
     */
    public static final Currency currency = Currency.Toman;


    public static String formatDefaultPrice(long price) {

        // The long division truncates: 12,345 becomes 1,234 and renders as "1,234".
        if (currency == Currency.Toman)
            return formatNumber(price / 10);
        else if (currency == Currency.Rial)
            return formatNumber(price);
        else
            return String.valueOf(price);
    }

    public static String formatPriceWithCurrency(long price, Currency selectedCurrency) {

        if (selectedCurrency == Currency.Toman)
            return App.getInstance().getString(R.string.params_toman, formatNumber(price / 10));
        else if (selectedCurrency == Currency.Rial)
            return App.getInstance().getString(R.string.params_rial, formatNumber(price));
        else
            return String.valueOf(price);
    }


    public static String formatInt(int number) {
        DecimalFormat formatter = ((DecimalFormat) NumberFormat.getInstance(Locale.US));
        // The pattern groups by thousands, and Locale.US forces commas and ASCII digits: 1234567
        // becomes "1,234,567".
        formatter.applyPattern("#,###,###,###,###");
        return formatter.format(number);
    }

    public static String formatNumber(long number) {
        DecimalFormat formatter = ((DecimalFormat) NumberFormat.getInstance(Locale.US));
        formatter.applyPattern("#,###,###,###,###");
        return formatter.format(number);
    }

    /**
     * Null gives "". Text that Long.parseLong rejects, such as "12.5", is recorded to Crashlytics
     * and returned unchanged, while "1500000" becomes "1,500,000".
     */
    public static String formatNumericString(String number) {
        if (number == null)
            return "";
        try {
            DecimalFormat formatter = ((DecimalFormat) NumberFormat.getInstance(Locale.US));
            formatter.applyPattern("#,###,###,###,###");
            return formatter.format(Long.parseLong(number));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return number;
    }


    /**
     * The drop is divided by one hundredth of the original and truncated toward zero: 200000 and
     * 150000 give 25. A price above the original gives a negative result. With an original of 0,
     * the float division gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE,
     * Integer.MIN_VALUE or 0.
     */
    public static int discountPercent(int primaryPrice, int price) {
        int differenceValue = primaryPrice - price;
        float percentage = (float) differenceValue / (primaryPrice / 100.0f);
        return (int) percentage;
    }

    public static int discountPercentLong(int primaryPrice, long price) {
        // The long difference passes through float before int. Differences beyond the int range
        // are clamped to the int limits, and large differences lose float precision.
        int differenceValue = (int) (float) (primaryPrice - price);
        float percentage = (float) differenceValue / (primaryPrice / 100.0f);
        return (int) percentage;
    }


}
