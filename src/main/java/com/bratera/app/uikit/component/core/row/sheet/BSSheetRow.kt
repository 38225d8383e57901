package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.toggle.BSToggle
import com.bratera.app.uikit.databinding.BsSheetRowBinding

/**
 * A bottom-sheet row: an icon and a title, with a toggle as its control. A row that is given a
 * radio state shows a radio button in place of the toggle.
 */
class BSSheetRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: BsSheetRowBinding = BsSheetRowBinding.inflate(LayoutInflater.from(context), this, true)

    private var toggle: BSToggle? = null
    private var radioButton: BSRadioButton? = null

    /** False when the row shows no toggle. */
    val isToggleChecked: Boolean
        get() = toggle?.isChecked ?: false

    init {
        // The toggle's constraints name the root by id, so the root needs one.
        binding.root.id = generateViewId()
        toggle = BSSheetRowToggle(context, this).invoke().also { binding.root.addView(it) }
    }

    fun setRadioChecked(checked: Boolean) {
        val radio = radioButton ?: BSRadioButton(context).also { radio ->
            toggle?.let { binding.root.removeView(it) }
            toggle = null
            radio.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.topToTop = binding.titleTextView.id
                layoutParams.leftToLeft = binding.root.id
                layoutParams.bottomToBottom = binding.titleTextView.id
            }
            binding.root.addView(radio)
            radioButton = radio
        }
        radio.isChecked = checked
    }
}
