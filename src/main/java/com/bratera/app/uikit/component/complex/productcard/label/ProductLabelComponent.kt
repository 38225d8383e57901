package com.bratera.app.uikit.component.complex.productcard.label

import android.content.Context
import android.util.AttributeSet
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * The product card's labels, wrapped onto as many lines as they need. Its children are the
 * labels themselves, so the card clears them with removeAllViews.
 */
class ProductLabelComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun addLabel(bsLabel: BSLabel) {
        addView(bsLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dpToPixel(4)
            bottomMargin = dpToPixel(4)
        })
    }

    /** Adds an invisible label, so a card with no labels keeps the height of one line of them. */
    fun addEmptyLabel() {
        addLabel(BSLabel(context).apply { visibility = INVISIBLE })
    }
}
