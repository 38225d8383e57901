package ir.bratera.app.common.utils.other

import android.content.Context
import ir.bratera.app.App
import ir.bratera.app.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Suppress("SENSELESS_COMPARISON")
object PriceUtils {
    /**
     * Name of each currency. PriceUtils compares the enum constants, never this string.
     */
    enum class Currency(var currency: String) {
        Rial("Rial"),
        Toman("Toman")
    }

    /**
     * Prices come in rials. With Toman as the default, getCorrectPriceString divides by 10 before
     * formatting.
     */
    @JvmField
    val DEFAULT_CURRENCY = Currency.Toman

    @JvmStatic
    fun priceDivider(price: Int): String {
        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // Locale.US keeps ASCII digits and a comma separator, so 1234567 becomes "1,234,567".
        format.applyPattern("#,###,###,###,###")
        return format.format(price)
    }

    @JvmStatic
    fun priceDivider(price: String?): String {
        if (price == null) {
            return "";
        }
        // parse it as a long and format it; fall back to the raw text
        return try {
            val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
            format.applyPattern("#,###,###,###,###")
            format.format(price.toLong())
        } catch (e: Exception) {
            price;
        }

    }

    @JvmStatic
    fun priceDivider(price: Long): String {
        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
        format.applyPattern("#,###,###,###,###")
        return format.format(price)
    }

    @JvmStatic
    fun getCurrencyPriceString(context: Context, price: Long, currency: Currency): String {
        if (currency == Currency.Toman) {
            // Integer division drops the last rial digit, so 12345 rials becomes "1,234".
            return context.getString(R.string.params_toman, priceDivider(price / 10))
        } else if (currency == Currency.Rial) {
            return context.getString(R.string.params_rial, priceDivider(price))
        }
        return price.toString()
    }

    /** The form that most callers use: the application's context supplies the unit string. */
    @JvmStatic
    fun getCurrencyPriceString(price: Long, currency: Currency): String =
        getCurrencyPriceString(App.context, price, currency)

    /** The names that older screens call the default currency and the two forms above by. */
    @JvmField
    val currency = DEFAULT_CURRENCY

    @JvmField
    val defaultCurrency = DEFAULT_CURRENCY

    @JvmField
    val priceUnit = DEFAULT_CURRENCY

    @JvmStatic
    fun formatPrice(price: Long): String = getCorrectPriceString(price)

    /** The group-buy card's name of formatPrice: the price's digits with no currency. */
    @JvmStatic
    fun formatNumber(price: Long): String = getCorrectPriceString(price)

    @JvmStatic
    fun formatPrice(price: Long, currency: Currency): String = getCurrencyPriceString(price, currency)

    @JvmStatic
    fun formatPriceWithCurrency(price: Long, currency: Currency): String = getCurrencyPriceString(price, currency)

    /** The referral page's names of formatPriceWithCurrency, for a price in rials as Long or Int. */
    @JvmStatic
    fun formatWithCurrency(price: Long, currency: Currency): String = getCurrencyPriceString(price, currency)

    @JvmStatic
    fun formatAmount(price: Int, currency: Currency): String = getCurrencyPriceString(price.toLong(), currency)

    /** A price in rials as a number in the default currency's unit. */
    @JvmStatic
    fun getCorrectPrice(price: Int): Int =
        if (DEFAULT_CURRENCY == Currency.Toman) price / 10 else price

    @JvmStatic
    fun getCorrectPriceString(price: Int?): String {
        val priceNotNull = price ?: 0
        return if (DEFAULT_CURRENCY == Currency.Toman) {
            priceDivider(priceNotNull / 10)
        } else if (DEFAULT_CURRENCY == Currency.Rial) {
            priceDivider(priceNotNull)
        } else priceNotNull.toString()
    }
    @JvmStatic
    fun getCorrectPriceString(price: Long): String {
        return if (DEFAULT_CURRENCY == Currency.Toman) {
            priceDivider(price / 10)
        } else if (DEFAULT_CURRENCY == Currency.Rial) {
            priceDivider(price)
        } else price.toString()
    }


    @JvmStatic
    fun getOffPercent(primaryPrice: Int, price: Long): Int {
        // Percent off relative to primaryPrice: 200000 and 150000 give 25. A zero primaryPrice
        // divides by zero in floating point and throws nothing.
        return Math.round((primaryPrice - price).toFloat() / (primaryPrice / 100f))
    }

    @JvmStatic
    fun getOffPercent(primaryPrice: Long, price: Long): Long {
        // Dividing a double by a float yields a double, so Math.round returns a Long here.
        return Math.round((primaryPrice - price).toDouble() / (primaryPrice / 100f))
    }
}
