package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bratera.app.uikit.R

/**
 * The product card's price, stacked for a vertical card.
 */
class ProductVerticalPriceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mainPrice = ProductVerticalMainPriceProvider(context)()

    init {
        orientation = VERTICAL
        addView(mainPrice)
        setHideTomanIcon(false)
    }

    fun setHideTomanIcon(hide: Boolean) {
        mainPrice.setTomanIcon(hide, R.drawable.icon_toman_line_20dp, 2)
    }

    /** [price] is in rials; it shows in toman with grouping commas. */
    fun setPrice(price: String) {
        mainPrice.setPrice(price)
    }
}
