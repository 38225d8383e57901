/*
 * Creates a new centred BSTextView on each call, styled CaptionLargeRegular in the
 * blackGrayWhite_700 colour and holding a fixed Persian label.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

internal class ProductKiloTextViewProvider(
    private val context: Context
) : () -> BSTextView {

    override fun invoke(): BSTextView {
        return BSTextView(context).apply {
            this.setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)
            this.gravity = Gravity.CENTER
            // The trailing space is part of the string, so it shows as spacing after the word.
            this.text = "کیلویی "
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_700))
        }
    }

}
