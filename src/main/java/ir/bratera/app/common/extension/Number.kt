package ir.bratera.app.common.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * Uses the system display metrics rather than a Context, and truncates. For example, 10 at density
 * 2.75 gives 27.
 */
fun Number.toPx () = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,toFloat(), Resources.getSystem().displayMetrics).toInt()

/** Pixels to dp with the system display metrics, truncated; the inverse of [toPx]. */
val Number.toDp: Int
    get() = (toFloat() / Resources.getSystem().displayMetrics.density).toInt()
