/*
 * Colours a ShapeableImageView from a colour string, adding a 1dp stroke when that colour is
 * within tolerance of white.
 */
package com.bratera.app.feature.basket.utils

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bratera.app.common.features.R
import ir.bratera.app.common.utils.other.DisplayUtils
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.abs

/**
 * Tolerance per channel is 255 - percent*2.55; the default 90 gives 25.5, so #F0F0F0 (diff 15)
 * matches white but #E0E0E0 (diff 31) does not, and all four ARGB channels must pass.
 */
fun isMatchingColor(intColor1: Int, intColor2: Int, percent: Int = 90): Boolean {
    val gap= 255 - percent * 2.55f
    val alphaDiff = abs(Color.alpha(intColor1) - Color.alpha(intColor2))
    val redDiff = abs(Color.red(intColor1) - Color.red(intColor2))
    val greenDiff = abs(Color.green(intColor1) - Color.green(intColor2))
    val blueDiff = abs(Color.blue(intColor1) - Color.blue(intColor2))
    return !(alphaDiff > gap || redDiff > gap || greenDiff > gap || blueDiff > gap)
}

fun ShapeableImageView.setVariationColor(variationValue: String) {
    val backgroundColor = Color.parseColor("#ffffff")
    val textColor = Color.parseColor(variationValue)
    // Both branches set the same background; only near-white colours also get the stroke.
    if (isMatchingColor(backgroundColor, textColor)) {
        this.setBackgroundColor(textColor)
        this.strokeColor = ContextCompat.getColorStateList(
            this.context,
            R.color.black_gray_white_200
        )
        this.strokeWidth = DisplayUtils.dpToPixel(1).toFloat()

    } else
        this.setBackgroundColor(textColor)
}
