package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * A product's price before its discount, struck through.
 */
class ProductCrossedPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_400))
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** Shows [icon] before the price with [paddingDp] between them, or no icon when [hide]. */
    fun setTomanIcon(hide: Boolean, @DrawableRes icon: Int, paddingDp: Int) {
        setTomanDrawable(this, hide, icon, paddingDp)
    }
}
