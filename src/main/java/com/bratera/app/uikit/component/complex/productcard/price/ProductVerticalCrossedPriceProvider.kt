/*
 * Creates a new crossed-price view on every call with wrap-content LinearLayout params and centred
 * gravity; unlike the horizontal provider, it adds no start margin and leaves the toman icon
 * untouched.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice

internal class ProductVerticalCrossedPriceProvider(
    private val context: Context
) : () -> ProductCrossedPrice {

    override fun invoke(): ProductCrossedPrice {
        return ProductCrossedPrice(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }
}
