/*
 * Creates a new main-price view on every call with only wrap-content LinearLayout params; margin,
 * gravity, typography and the toman icon are not touched here, unlike in the horizontal provider.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.widget.LinearLayout
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice

internal class ProductVerticalMainPriceProvider(
    private val context: Context
) : () -> ProductMainPrice {

    override fun invoke(): ProductMainPrice {
        return ProductMainPrice(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
