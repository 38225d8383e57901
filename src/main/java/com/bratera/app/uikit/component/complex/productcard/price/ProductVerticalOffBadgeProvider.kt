/*
 * Creates a new off-badge view on every call with wrap-content LinearLayout params and an 8dp end
 * margin.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.widget.LinearLayout
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductOffBadge
import com.bratera.app.uikit.extension.dpToPixel

internal class ProductVerticalOffBadgeProvider(
    private val context: Context
) : () -> ProductOffBadge {

    override fun invoke(): ProductOffBadge {
        return ProductOffBadge(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            (layoutParams as LinearLayout.LayoutParams).apply {
                // The cast relies on the params created just above, and assigning them back on the
                // next line makes the view apply the end margin.
                marginEnd = dpToPixel(8)
                layoutParams = this
            }
        }
    }

}
