/*
 * Fills a ShapeableImageView with a variation's color string and adds a thin outline when
 * VariationUtil reports the color matches white.
 */
package com.bratera.app.feature.review.variation.presenter.extension

import android.graphics.Color
import androidx.core.content.ContextCompat
import ir.bratera.app.common.utils.other.DisplayUtils
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.variation.domain.util.VariationUtil
import com.google.android.material.imageview.ShapeableImageView

object ViewExtensions {

    fun ShapeableImageView.setVariationColor(variationValue: String) {
        val whiteColor = Color.parseColor("#ffffff")
        // Color.parseColor throws IllegalArgumentException if the string is not a color it can
        // parse.
        val valueColor = Color.parseColor(variationValue)

        if (VariationUtil.isMatchingColor(whiteColor, valueColor)) {
            this.setBackgroundColor(valueColor)
            this.strokeColor = ContextCompat.getColorStateList(this.context, R.color.black_gray_white_200)
            // Sets a 1dp stroke, converted to pixels, in the black_gray_white_200 color.
            this.setStrokeWidth(DisplayUtils.dpToPixel(1).toFloat())
        } else {
            this.setBackgroundColor(valueColor)
        }
    }
}
