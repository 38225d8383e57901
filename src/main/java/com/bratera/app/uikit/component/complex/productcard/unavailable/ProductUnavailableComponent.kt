package com.bratera.app.uikit.component.complex.productcard.unavailable

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * The "unavailable" note a product card shows in place of its price when the product is sold
 * out; the card shows and hides it.
 */
class ProductUnavailableComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        setTypographyStyle(BSTextViewTypography.BodySmallBold)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_500))
        gravity = Gravity.CENTER
        setText(R.string.unavailable)
    }
}
