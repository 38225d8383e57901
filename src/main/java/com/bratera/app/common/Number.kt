/*
 * Numeric helpers that group digits with commas, round an Int down to its leading digit, and
 * linearly rescale a Float from one range to another.
 */
package com.bratera.app.common

import kotlin.math.pow

fun Number.formatWithThousandSeparator(): String {
    val text = toString()
    val sign = if (text.startsWith("-")) "-" else ""
    val digits = text.removePrefix("-")
    val intPart = digits.substringBefore('.')
    val fraction = digits.substring(intPart.length)
    // For 1234567.5 the integer part "1234567" is reversed to "7654321", chunked as "765,432,1"
    // and reversed back to "1,234,567", and then ".5" is appended.
    return sign + intPart.reversed().chunked(3).joinToString(",").reversed() + fraction
}

fun roundDown(number: Int): Int {
    // For 4567 the exponent is 3 and the divisor is 1000, giving 4000.
    val exp = number.toString().length - 1 // Number of digits minus 1
    val divisor = 10.0.pow(exp.toDouble()).toInt() // Calculate the divisor
    return (number / divisor) * divisor // Round down the number
}

fun Float.scaleToFraction(minValue: Float, maxValue: Float): Float {
    return scaleToNewRange(minValue, maxValue, 0f, 1f)
}

fun Float.scaleToNewRange(
    originalStart: Float,
    originalEnd: Float,
    newStart: Float,
    newEnd: Float
): Float {
    // Mapping 5 from 0..10 to 0..1 gives a scale of 0.1 and a result of 0.5, while equal original
    // bounds with a non-empty new range make the scale infinite and return 0f.
    val scale = (newEnd - newStart) / (originalEnd - originalStart)
    return try {
        if (scale.isInfinite()) return 0f
        (newStart + ((this - originalStart) * scale))
    } catch (ex: Exception) {
        0f
    }
}
