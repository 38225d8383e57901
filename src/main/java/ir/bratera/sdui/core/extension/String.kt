/*
 * Formats a numeric string with comma thousands separators, for example "1234567" becomes
 * "1,234,567", and returns the input unchanged if it is not a number.
 */
package ir.bratera.sdui.core.extension

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun String.priceDivider(): String {
    return try {
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,###,###,###,###")
        formatter.format(this@priceDivider.toBigDecimal())
    } catch (e: Exception) {
        this
    }
}
