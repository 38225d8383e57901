package com.bratera.app.uikit.component.complex.productcard.discount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.app.uikit.databinding.ProductRealDiscountComponentBinding

/**
 * The price block of a product under a real (timed) discount: the main and crossed prices, the
 * off badge, the remaining count and the hour, minute and second of the countdown, which
 * [ProductRealDiscountExpireTimer] fills in.
 */
class ProductRealDiscountComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        ProductRealDiscountComponentBinding.inflate(LayoutInflater.from(context), this, true)
}
