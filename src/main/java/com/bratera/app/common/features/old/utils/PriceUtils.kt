/*
 * Turns a Long price into a comma-grouped string, converting it to the default currency first.
 */
package com.bratera.app.common.features.old.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object PriceUtils {
    enum class Currency(var currency: String?) {
        Rial("Rial"),
        Toman("Toman");
    }

    val DEFAULT_CURRENCY = Currency.Toman

    /**
     * With Toman as default, 125000 becomes 12500 and then "12,500"; integer division drops a last
     * digit, so 125009 also gives "12,500".
     */
    fun getCorrectPriceString(price: Long): String = when (DEFAULT_CURRENCY) {
        // Prices are given in Rial; one Toman is ten Rials
        Currency.Toman -> priceDivider(price / 10)
        Currency.Rial -> priceDivider(price)
        else -> price.toString()
    }

    fun priceDivider(price: Long): String {
        // The US locale keeps commas as the group separator whatever the device locale.
        val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###,###,###,###,###,###")
        return formatter.format(price)
    }
}
