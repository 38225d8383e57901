/*
 * A FrameLayout that inflates a layout whose text view shows a percent. It is set up from XML
 * attributes at construction and can be changed later through setPercent and setSize. initSize
 * maps each size, given as an enum ordinal, to a text-size dimension.
 */
package com.bratera.app.uikit.component.core.badge

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntRange
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsOffBadgeBinding

/**
 * Badge that shows a discount percentage, in a large or mini size.
 */
class BSOFFBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr
) {
    private val binding = BsOffBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BSOFFBadge, 0, 0)
        // A missing ob_size gives Large's ordinal, and initSize compares the stored integer
        // against ordinals.
        val size = typedArray.getInt(R.styleable.BSOFFBadge_ob_size, BSOFFBadgeSize.Large.ordinal)
        initSize(size)
        // A missing ob_percent gives 0, which shows as %0.
        val percent  = typedArray.getInt(R.styleable.BSOFFBadge_ob_percent, 0)
        setPercent(percent)
        typedArray.recycle()
    }


    @SuppressLint("SetTextI18n")
    fun setPercent(@IntRange(1, 100) percent: Int) {
        // The percent sign comes before the number, so 25 shows as %25.
        binding.percentTextView.text = "%${percent}"
    }

    fun setSize(size: BSOFFBadgeSize) {
        // Passing the ordinal lets code and XML share initSize.
        initSize(size.ordinal)
    }

    private fun initSize(size: Int) {
        // getDimension returns pixels, so COMPLEX_UNIT_PX applies them without rescaling.
        binding.percentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, when(size) {
            BSOFFBadgeSize.Large.ordinal -> {
                resources.getDimension(R.dimen.off_badge_large_text_size)
            }
            BSOFFBadgeSize.Mini.ordinal -> {
                resources.getDimension(R.dimen.off_badge_mini_text_size)
            }
            else -> {
                resources.getDimension(R.dimen.off_badge_mini_text_size)
            }
        })
    }
}
