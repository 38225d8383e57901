package com.bratera.app.uikit.component.core.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * A round badge that shows a number, in one of the [BSNumericalBadgeType] colours and
 * [BSNumericalBadgeSize] sizes.
 */
class BSNumericalBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply { cornerRadius = Float.MAX_VALUE }

    var value: Int = 0
        @JvmName("applyValue")
        set(value) {
            field = value
            text = value.toString()
        }

    var type: BSNumericalBadgeType = BSNumericalBadgeType.Colorful
        @JvmName("applyType")
        set(value) {
            field = value
            val (background, textColor) = when (value) {
                BSNumericalBadgeType.White -> R.color.white to R.color.bratera
                BSNumericalBadgeType.Gray -> R.color.blackGrayWhite_200 to R.color.blackGrayWhite_700
                BSNumericalBadgeType.Colorful -> R.color.bratera to R.color.white
            }
            shape.setColor(ContextCompat.getColor(context, background))
            setTextColor(ContextCompat.getColor(context, textColor))
        }

    var size: BSNumericalBadgeSize = BSNumericalBadgeSize.Small
        @JvmName("applySize")
        set(value) {
            field = value
            setTypographyStyle(
                if (value == BSNumericalBadgeSize.Small) BSTextViewTypography.CaptionSmallBold
                else BSTextViewTypography.CaptionLargeBold
            )
        }

    init {
        gravity = Gravity.CENTER
        background = shape
        type = BSNumericalBadgeType.Colorful
        size = BSNumericalBadgeSize.Small
        value = 0
    }

    fun setValue(value: Int) {
        this.value = value
    }

    fun setType(type: BSNumericalBadgeType) {
        this.type = type
    }

    fun setSize(size: BSNumericalBadgeSize) {
        this.size = size
    }
}
