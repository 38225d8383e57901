package com.bratera.app.uikit.component.core.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.app.uikit.databinding.BsToggleBinding

/**
 * The design system's on/off switch, as the trailing control of sheet and menu rows.
 */
class BSToggle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BsToggleBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean
        get() = binding.scToggle.isChecked
        set(value) {
            binding.scToggle.isChecked = value
        }
}
