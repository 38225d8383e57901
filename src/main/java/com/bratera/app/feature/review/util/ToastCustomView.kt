/*
 * View shown inside a PopupWindow as a top toast. It inflates its layout, applies an optional
 * background colour, the icon and the title, then runs a progress bar that counts up to duration.
 * The popup is dismissed when the count ends or when the close button is tapped. Call setPopUpView
 * right after construction, because popUpWindow is lateinit and both of those paths dismiss it.
 */
package com.bratera.app.feature.review.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bratera.app.feature.review.databinding.ToastCustomViewBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class ToastCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val title: String,
    @DrawableRes var iconId: Int = DEFAULT_ICON,
    var duration: Int = LONG_TIME,
    val backgroundColor: Int? = null,
) :
    ConstraintLayout(context, attrs) {
    private var binding: ToastCustomViewBinding
    private lateinit var popUpWindow: PopupWindow

    init {
        val inflater = LayoutInflater.from(context)
        binding = ToastCustomViewBinding.inflate(inflater, this, true)
        // backgroundColor is treated as a colour resource id and resolved through
        // ContextCompat.getColor.
        backgroundColor?.let {binding.parentLayout.setBackgroundColor(ContextCompat.getColor(context, it)) }
        setIconAndTitle()
        initProgressBarAndCloseButton()
    }

    private fun initProgressBarAndCloseButton() {
        binding.imgCloseToastView.setOnClickListener {
            popUpWindow.dismiss()
        }
        binding.progressToastView.max = duration
        // Ticks are posted 1 ms apart, starting at 1. With LONG_TIME, 3000 ticks run before
        // dismissal, which takes at least about 3 s. The countdown only ends if duration is at
        // least 1.
        startProgress(1)
    }

    private fun setIconAndTitle() {
        // DEFAULT_ICON keeps the layout's own icon and makes it visible; any other value than
        // NON_ICON is used as a drawable resource.
        when (iconId) {
            NON_ICON -> binding.iconToastView.gone()

            DEFAULT_ICON -> binding.iconToastView.visible()

            else -> binding.iconToastView.setImageResource(iconId)
        }

        binding.txtTitleToastView.text = title
    }

    // Advances the progress bar one step per millisecond and dismisses the popup once it reaches duration
    private fun startProgress(progress: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressToastView.progress = progress

            if (progress == duration) {
                popUpWindow.dismiss()
            } else {
                startProgress(progress + 1)
            }
        }, 1)
    }

    fun setPopUpView(window: PopupWindow) {
        popUpWindow = window
    }

    companion object {
        const val NON_ICON = 1
        const val DEFAULT_ICON = 2
        const val LONG_TIME = 3000
        const val SHORT_TIME = 80
    }
}
