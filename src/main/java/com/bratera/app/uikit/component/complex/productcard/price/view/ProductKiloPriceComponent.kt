package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.bratera.app.uikit.extension.visible

/**
 * The price per kilogram under a product's price: the word "per kilo", then the price with its
 * toman icon. An empty price hides it.
 */
class ProductKiloPriceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val kiloPriceTextView = ProductKiloPriceTextViewProvider(context)()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ProductKiloTextViewProvider(context)())
        addView(kiloPriceTextView)
        setKiloPrice("")
    }

    /** [kiloPrice] is in rials, as the card's price; it shows in toman. */
    fun setKiloPrice(kiloPrice: String) {
        kiloPriceTextView.text = formatProductPrice(kiloPrice)
        visible(kiloPrice.isNotEmpty())
    }
}
