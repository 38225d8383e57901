/*
 * Creates a new off-badge view on every call and gives it only wrap-content LinearLayout params,
 * so it fits a LinearLayout parent; no margin or other styling is applied here.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.widget.LinearLayout
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductOffBadge

internal class ProductHorizontalOffBadgeProvider(
    private val context: Context
) : () -> ProductOffBadge {

    override fun invoke(): ProductOffBadge {
        return ProductOffBadge(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
