package ir.bratera.app.common.extension

import android.content.Context

/**
 * Converts dp to pixels with the context's density, rounding: 3 at density 1.5 gives 5.
 */
fun Int.dpToPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}
