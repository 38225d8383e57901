package com.bratera.app.uikit.component.core.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.app.uikit.databinding.BottomSheetFooterViewBinding

/**
 * A bottom sheet's footer: a confirm and a reject button.
 */
class BSBottomSheetFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        BottomSheetFooterViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConfirmTitle(title: String) {
        binding.confirmButton.setText(title)
    }

    fun setRejectTitle(title: String) {
        binding.rejectButton.setText(title)
    }

    fun setOnClickListener(onConfirmClick: () -> Unit, onRejectClick: () -> Unit) {
        binding.confirmButton.setOnButtonClickListener(onConfirmClick)
        binding.rejectButton.setOnButtonClickListener(onRejectClick)
    }
}
