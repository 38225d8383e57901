package com.bratera.app.uikit.component.core.textview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.bratera.app.uikit.R

/**
 * The design system's text view: its text size and font follow a [BSTextViewTypography], given
 * in code or by the tv_typography attribute (BodyLargeRegular when absent).
 */
open class BSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The current style; setting it applies its size and font. */
    var typographyStyle: BSTextViewTypography = BSTextViewTypography.BodyLargeRegular
        @JvmName("applyTypographyStyle")
        set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSizeSp)
            // A font that can't be loaded leaves the current typeface.
            runCatching { ResourcesCompat.getFont(context, value.fontRes) }.getOrNull()
                ?.let { typeface = it }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BSTextView, defStyleAttr, 0)
        val index = try {
            typedArray.getInt(R.styleable.BSTextView_tv_typography, -1)
        } finally {
            typedArray.recycle()
        }
        typographyStyle = BSTextViewTypography.entries.getOrNull(index) ?: BSTextViewTypography.BodyLargeRegular
    }

    fun setTypographyStyle(style: BSTextViewTypography) {
        typographyStyle = style
    }

    /** Tints the compound drawables with the colour resource [color]. */
    fun setDrawableTint(@ColorRes color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }
}
