package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel

/**
 * A product's price as the card shows it, with the toman icon beside it.
 */
class ProductMainPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        setTypographyStyle(BSTextViewTypography.SubtitleSmallBold)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_800))
    }

    /** Formats [price], a price in rials, as toman with grouping commas. */
    fun setPrice(price: String) {
        text = formatProductPrice(price)
    }

    /** Shows [icon] before the price with [paddingDp] between them, or no icon when [hide]. */
    fun setTomanIcon(hide: Boolean, @DrawableRes icon: Int, paddingDp: Int) {
        setTomanDrawable(this, hide, icon, paddingDp)
    }
}

/**
 * Formats a price in rials (the card's text) the way PriceUtils does, in toman; text that is no
 * number stays as it is.
 */
internal fun formatProductPrice(price: String): String =
    price.trim().toLongOrNull()?.let { PriceUtils.getCorrectPriceString(it) } ?: price

internal fun setTomanDrawable(view: BSTextView, hide: Boolean, @DrawableRes icon: Int, paddingDp: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(if (hide) 0 else icon, 0, 0, 0)
    view.compoundDrawablePadding = dpToPixel(paddingDp)
    // The icon takes the text's colour.
    view.compoundDrawables.forEach { it?.mutate()?.setTint(view.currentTextColor) }
}
