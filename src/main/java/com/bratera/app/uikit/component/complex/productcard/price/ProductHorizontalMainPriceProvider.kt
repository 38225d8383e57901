/*
 * Builds a new main-price view on each call, with wrap-content LinearLayout params, a 4dp start
 * margin, centred gravity, Heading4Bold typography and the toman icon configured.
 */
package com.bratera.app.uikit.component.complex.productcard.price

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.price.view.ProductMainPrice
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel

internal class ProductHorizontalMainPriceProvider(
    private val context: Context
) : () -> ProductMainPrice {

    override fun invoke(): ProductMainPrice {
        return ProductMainPrice(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            (layoutParams as LinearLayout.LayoutParams).apply {
                // The cast holds because the params were created just above as
                // LinearLayout.LayoutParams, and assigning them back on the next line makes the
                // view apply the margin.
                marginStart = dpToPixel(4)
                layoutParams = this
            }
            setGravity(Gravity.CENTER)
            setTypographyStyle(BSTextViewTypography.Heading4Bold)
            setTomanIcon(false, R.drawable.icon_toman_line_20dp, 2)
        }
    }
}
