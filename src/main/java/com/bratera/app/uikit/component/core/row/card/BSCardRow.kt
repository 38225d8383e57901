package com.bratera.app.uikit.component.core.row.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.databinding.BsCardRowBinding

/**
 * A card row: an avatar area, a title and a description. A row that is given a radio state
 * shows a mini radio button centred on the avatar area.
 */
class BSCardRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: BsCardRowBinding = BsCardRowBinding.inflate(LayoutInflater.from(context), this, true)

    private var radioButton: BSRadioButton? = null

    init {
        // The added views' constraints name the root by id, so the root needs one.
        binding.root.id = generateViewId()
    }

    fun setRadioChecked(checked: Boolean) {
        val radio = radioButton ?: BSCardRowRadiobutton(context).invoke().also { radio ->
            radio.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also { layoutParams ->
                layoutParams.topToTop = binding.avatarLinearLayout.id
                layoutParams.bottomToBottom = binding.avatarLinearLayout.id
                layoutParams.leftToLeft = binding.root.id
            }
            binding.root.addView(radio)
            radioButton = radio
        }
        radio.isChecked = checked
    }
}
