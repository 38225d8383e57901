package com.bratera.app.uikit.component.complex.productcard.actionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible

/**
 * The product card's round action button: its icon follows [buttonType]; while loading a
 * progress indicator takes the icon's place. A disabled button is faded and reports no clicks
 * (a disabled view performs no click).
 */
class ProductActionButtonComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var buttonType: ProductActionButtonType = ProductActionButtonType.AddToCart
        private set

    private val iconImageView = AppCompatImageView(context)
    private val progressBar = ProgressBar(context)

    init {
        val size = dpToPixel(24)
        val padding = dpToPixel(6)
        setPadding(padding, padding, padding, padding)
        addView(iconImageView, LayoutParams(size, size, Gravity.CENTER))
        addView(progressBar, LayoutParams(size, size, Gravity.CENTER))
        progressBar.gone()
        setType(buttonType)
    }

    fun setType(type: ProductActionButtonType) {
        buttonType = type
        iconImageView.setImageResource(type.icon)
    }

    fun setOnButtonClickListener(onClickListener: (ProductActionButtonType) -> Unit) {
        setOnClickListener(ProductActionButtonClickListener(onClickListener, this))
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visible()
            iconImageView.invisible()
        } else {
            progressBar.gone()
            iconImageView.visible()
        }
    }

    fun setDisable(disable: Boolean) {
        isEnabled = !disable
        alpha = if (disable) DISABLED_ALPHA else 1f
    }

    private companion object {
        const val DISABLED_ALPHA = 0.3f
    }
}
