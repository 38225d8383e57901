package com.bratera.app.uikit.component.core.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.databinding.BsDualButtonBinding

/**
 * Two [BSButton]s side by side; [Listener] hears which one was clicked.
 */
class BSDualButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onLeftClick()
        fun onRightClick()
    }

    private val binding = BsDualButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The two texts come from the layout, in the app's dual-button attributes (cancel left, confirm right).
        context.obtainStyledAttributes(attrs, ir.bratera.app.R.styleable.DualButtonCustomView).apply {
            getString(ir.bratera.app.R.styleable.DualButtonCustomView_dualButtonCancelText)?.let { binding.buttonLeft.setText(it) }
            getString(ir.bratera.app.R.styleable.DualButtonCustomView_dualButtonConfirmText)?.let { binding.buttonRight.setText(it) }
            recycle()
        }
    }

    fun setOnButtonClickListener(listener: Listener?) {
        binding.buttonLeft.setOnButtonClickListener(listener?.let { { it.onLeftClick() } })
        binding.buttonRight.setOnButtonClickListener(listener?.let { { it.onRightClick() } })
    }
}
