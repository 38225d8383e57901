/*
 * Creates a new BSTextView on each call, styled BodyLargeMedium, with its text colour resolved
 * from the bratera colour resource; unlike the kilo text views, it sets no gravity or drawable.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

internal class ProductOffBadgePercentTextViewProvider(
    private val context: Context
) : () -> BSTextView {

    override fun invoke(): BSTextView {
        return BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.BodyLargeMedium)
            setTextColor(ContextCompat.getColor(context, R.color.bratera))
        }
    }
}
