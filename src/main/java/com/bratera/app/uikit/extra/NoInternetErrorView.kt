package com.bratera.app.uikit.extra

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.button.BSButton
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel

/**
 * Shown when there is no connection: a title, a description and a try-again button.
 */
class NoInternetErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tryAgainButton = BSButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = dpToPixel(16)
        setPadding(padding, padding, padding, padding)
        addView(BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.SubtitleLargeBold)
            gravity = Gravity.CENTER
            setText(R.string.no_internet_error_title)
        })
        addView(BSTextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.no_internet_description)
        })
        tryAgainButton.setText(context.getString(R.string.try_again))
        addView(tryAgainButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
    }

    fun setTryAgainButtonClickListener(onClick: () -> Unit) {
        val listener = NoInternetErrorViewTryAgainListener(onClick)
        tryAgainButton.setOnButtonClickListener { listener(tryAgainButton) }
    }
}
