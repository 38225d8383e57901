package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The discount-percent badge of a product price: its percent text sits in 3dp by 2dp padding.
 */
class ProductOffBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setPadding(ProductOffBadgePadding3(), ProductOffBadgePadding2(), ProductOffBadgePadding3(), ProductOffBadgePadding2())
        addView(ProductOffBadgePercentTextViewProvider(context)())
    }
}
