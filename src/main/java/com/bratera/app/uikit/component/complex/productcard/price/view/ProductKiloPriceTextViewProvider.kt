/*
 * Creates a new centred BSTextView on each call, styled CaptionLargeBold in the blackGrayWhite_700
 * colour, with the toman icon as its left drawable at its intrinsic size.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

internal class ProductKiloPriceTextViewProvider(
    private val context: Context
) : () -> BSTextView {

    override fun invoke(): BSTextView {
        return BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.CaptionLargeBold)
            this.gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_700))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_toman_line_20dp, 0, 0, 0)
            // The tint is passed here as a resource ID, while the text colour above is first
            // resolved through ContextCompat.
            setDrawableTint(R.color.blackGrayWhite_700)
        }
    }
}
