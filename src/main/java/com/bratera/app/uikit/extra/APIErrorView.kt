package com.bratera.app.uikit.extra

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.ApiErrorViewBinding

/**
 * Shown in place of content when a request fails: a message and a try-again button.
 */
class APIErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ApiErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnTryAgain.setText(context.getString(R.string.try_again))
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setTryAgainButtonClickListener(onClick: () -> Unit) {
        val listener = APIErrorViewTryAgainListener(onClick)
        binding.btnTryAgain.setOnButtonClickListener { listener(binding.btnTryAgain) }
    }
}
