package format

import java.util.Locale

/**
 * Counts as people read them: 999 stays "999", 1,250 becomes "1.2K" and 3,400,000 "3.4M".
 */
object NumberFormatter {
    @JvmStatic
    fun format(count: Int): String = when {
        count >= 1_000_000 -> short(count / 1_000_000.0) + "M"
        count >= 1_000 -> short(count / 1_000.0) + "K"
        else -> count.toString()
    }

    private fun short(value: Double): String =
        String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0")
}
