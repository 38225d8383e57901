package com.bratera.app.uikit.extension

import android.content.res.Resources
import androidx.compose.ui.unit.Dp

/** Converts dp to whole pixels with the device's density. */
fun dpToPixel(dp: Int): Int = pixelsOf(dp.toFloat())

@JvmName("intDpToPixel")
fun Int.dpToPixel(): Int = dpToPixel(this)

fun Float.dpToPixel(): Int = pixelsOf(this)

fun Dp.dpToPixel(): Int = pixelsOf(value)

private fun pixelsOf(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
