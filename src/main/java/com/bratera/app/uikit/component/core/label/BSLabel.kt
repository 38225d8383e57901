package com.bratera.app.uikit.component.core.label

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.widget.TextViewCompat
import com.bratera.app.uikit.databinding.BsLabelBinding
import com.bratera.app.uikit.extension.dpToPixel

/**
 * A small rounded tag with a title and an optional start icon, such as the product card's
 * "free shipping" label.
 */
class BSLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BsLabelBinding.inflate(LayoutInflater.from(context), this, true)

    var size: BSLabelSize = BSLabelSize.Small
        set(value) {
            field = value
            binding.labelTextView.setTypographyStyle(value.textTypography)
            binding.labelTextView.setPadding(
                dpToPixel(value.horizontalPadding), dpToPixel(value.verticalPadding),
                dpToPixel(value.horizontalPadding), dpToPixel(value.verticalPadding)
            )
        }

    var theme: BSLabelTheme = BSLabelTheme.Gray
        set(value) {
            field = value
            binding.cardView.setCardBackgroundColor(value.backgroundColor.toArgb())
            binding.labelTextView.setTextColor(value.contentColor.toArgb())
            TextViewCompat.setCompoundDrawableTintList(
                binding.labelTextView, ColorStateList.valueOf(value.contentColor.toArgb())
            )
        }

    var title: String = ""
        set(value) {
            field = value
            binding.labelTextView.text = value
        }

    /** A drawable resource shown before the title; 0 shows none. */
    @DrawableRes
    var icon: Int = 0
        set(value) {
            field = value
            binding.labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, 0, 0)
            binding.labelTextView.compoundDrawablePadding = dpToPixel(2)
        }

    init {
        binding.cardView.radius = dpToPixel(4).toFloat()
        binding.cardView.cardElevation = 0f
        size = BSLabelSize.Small
        theme = BSLabelTheme.Gray
    }
}
