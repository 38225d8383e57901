package com.bratera.app.uikit.component.complex.productcard.rate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.visible
import java.util.Locale

/**
 * The product card's rating: a star with the average rate, then the review count in brackets.
 * A product with no reviews shows neither.
 */
class ProductRateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rateTextView = BSTextView(context).apply {
        setTypographyStyle(BSTextViewTypography.CaptionLargeBold)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_700))
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_star_fill_16dp, 0, 0, 0)
    }
    private val reviewNumberTextView = BSTextView(context).apply {
        setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_500))
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(rateTextView)
        addView(reviewNumberTextView)
        setRate(0f)
        setReviewNumber(0)
    }

    fun setRate(rate: Float) {
        rateTextView.text = String.format(Locale.US, "%.1f", rate)
        rateTextView.visible(rate > 0f)
    }

    @SuppressLint("SetTextI18n")
    fun setReviewNumber(reviewNumber: Int) {
        reviewNumberTextView.text = " ($reviewNumber)"
        reviewNumberTextView.visible(reviewNumber > 0)
    }
}
