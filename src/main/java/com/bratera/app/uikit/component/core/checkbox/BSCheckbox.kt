package com.bratera.app.uikit.component.core.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.bratera.app.uikit.R
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The design system's check box (the view version): checked in the brand colour, unchecked in
 * gray.
 */
class BSCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    init {
        CompoundButtonCompat.setButtonTintList(
            this,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.bratera),
                    ContextCompat.getColor(context, R.color.blackGrayWhite_400)
                )
            )
        )
    }
}
