/*
 * Builds a new crossed-price view on each call, with wrap-content LinearLayout params, centred
 * gravity, an 8dp start margin and the toman icon configured.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductCrossedPrice
import com.bratera.app.uikit.extension.dpToPixel

internal class ProductHorizontalCrossedPriceProvider(
    private val context: Context
) : () -> ProductCrossedPrice {

    override fun invoke(): ProductCrossedPrice {
        return ProductCrossedPrice(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            (layoutParams as LinearLayout.LayoutParams).apply {
                // The cast holds because the params were just created as
                // LinearLayout.LayoutParams, and assigning them back on the next line makes the
                // view apply the margin.
                marginStart = dpToPixel(8)
                layoutParams = this
            }
            setTomanIcon(false, R.drawable.icon_toman_line_20dp, 2)
        }
    }
}
