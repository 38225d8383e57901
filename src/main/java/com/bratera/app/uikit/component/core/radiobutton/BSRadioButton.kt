package com.bratera.app.uikit.component.core.radiobutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.graphics.toArgb
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * The design system's radio button: primary when checked, gray when not, lighter when disabled.
 */
class BSRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(
                BrateraColor.gray_200.toArgb(),
                BrateraColor.primary.toArgb(),
                BrateraColor.gray_400.toArgb(),
            ),
        )
    }

    /** Scales the whole button, circle and text, to [size]. */
    fun setSize(size: BSRadioButtonSize) {
        scaleX = size.scale
        scaleY = size.scale
    }
}
