/*
 * Formats prices and counts as US-style grouped digits and converts Rial amounts to the default
 * display currency. Price-taking methods expect amounts in Rial; with Toman as the default they
 * divide by 10 before formatting. Each formatting method builds a fresh DecimalFormat, and
 * formatWithCurrency wraps the number in a currency string resource read through the app instance.
 */
package ir.bratera.app.utils;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.App;
import ir.bratera.app.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceUtils {

    public static final Currency defaultCurrency = Currency.Toman;
    /** The older view layer's name of defaultCurrency. */
    public static final Currency DEFAULT_CURRENCY = defaultCurrency;

    public static String formatPriceText(String price) {
        if (price == null)
            return "";
        // Non-numeric or overflowing input is logged and returned unchanged; e.g. "1500000"
        // becomes "1,500,000".
        try {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            df.applyPattern("#,###,###,###,###");
            return df.format(Long.parseLong(price));
        } catch (Exception e) {
            Crashlytics.logException(e);
            return price;
        }


    }

    /** The search result's name of formatNumber. */
    public static String format(int number) {
        return formatNumber(number);
    }

    public static String formatNumber(int number) {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            df.applyPattern("#,###,###,###,###");
            return df.format(number);
    }

    public static String formatNumber(long number) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        df.applyPattern("#,###,###,###,###");
        return df.format(number);
    }

    public static int discountPercent(int realPrice,int offPrice){
        // realPrice / 100 is integer division; e.g. 200000 and 150000 give 50000 / 2000 = 25.
        return (int) ((float) (int) (float) (realPrice - offPrice) / (realPrice / 100));
    }

    public static int discountPercent(int realPrice,long offPrice){
        return (int) ((float) (int) (float) (realPrice - offPrice) / (realPrice / 100));
    }

    /** The same for prices held as long. */
    public static int discountPercent(long realPrice,long offPrice){
        return (int) ((float) (int) (float) (realPrice - offPrice) / (realPrice / 100));
    }

    public static String formatWithCurrency(long priceInRial, Currency currency) {
        // Toman is Rial divided by 10, e.g. 25000 Rial shows as 2,500 inside the Toman string
        // resource.
        if (currency == Currency.Toman)
            return App.getInstance().getString(R.string.toman_currency, formatNumber(priceInRial / 10));
        else if (currency == Currency.Rial) {
            return App.getInstance().getString(R.string.rial_currency, formatNumber(priceInRial));
        }
        // With only two enum values, this is reached only for a null currency and gives the raw
        // digits.
        return String.valueOf(priceInRial);

    }
    public static String formatPrice(long priceInRial) {
        if (defaultCurrency == Currency.Toman)
            return formatNumber(priceInRial / 10);
        else if (defaultCurrency == Currency.Rial) {
            return formatNumber(priceInRial);
        }
        return String.valueOf(priceInRial);

    }

    /**
     * Integer division drops the remainder, e.g. 1995 Rial gives 199 Toman.
     */
    public static int convertToCurrencyUnit(int priceInRial) {
        if (defaultCurrency == Currency.Toman)
            return priceInRial / 10;
        else if (defaultCurrency == Currency.Rial) {
            return priceInRial;
        }
        return priceInRial;

    }
    /**
     * Names the two display units; currency holds the label string.
     */
    public enum Currency {
        Rial("Rial"), Toman("Toman");

        public String currency;

        Currency(String currency) {
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
