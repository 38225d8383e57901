package com.bratera.app.uikit.component.core.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.databinding.BsButtonBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible

/**
 * The design system's button (the view version). It reports clicks through
 * [setOnButtonClickListener] only while it is enabled and not loading; a disabled button is
 * grayed. [showLoading] hides the text behind a loading indicator.
 */
class BSButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BsButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: (() -> Unit)? = null
    private var clickEvenDisabled = false
    private var type: BSButtonType = BSButtonType.PrimaryFill

    var isLoading: Boolean = false
        private set

    /** A disabled button is grayed and reports no clicks. */
    var isDisable: Boolean = false
        @JvmName("applyDisable")
        set(value) {
            field = value
            applyColors()
        }

    var text: CharSequence
        get() = binding.buttonText.text
        set(value) {
            binding.buttonText.text = value
        }

    init {
        // The card is a FrameLayout: its text, icon and loading indicator are centred over each other.
        listOf(binding.buttonText, binding.iconLeft, binding.progressBar).forEach {
            (it.layoutParams as LayoutParams).gravity = Gravity.CENTER
        }
        binding.progressBar.gone()
        binding.iconLeft.gone()
        binding.buttonTextLeft.gone()
        // A text given in the layout (android:text).
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            getText(0)?.let { text = it }
            recycle()
        }
        binding.buttonLayout.setOnClickListener {
            if (!isLoading && (!isDisable || clickEvenDisabled)) clickListener?.invoke()
        }
        applyColors()
    }

    fun setOnButtonClickListener(listener: (() -> Unit)?) {
        clickEvenDisabled = false
        clickListener = listener
    }

    fun setButtonClickListener(listener: (() -> Unit)?) = setOnButtonClickListener(listener)

    fun setOnClickCallBack(listener: (() -> Unit)?) = setOnButtonClickListener(listener)

    /** Clicks reach [listener] even while the button is disabled (not while loading). */
    fun setButtonClickListenerEvenDisabled(listener: (() -> Unit)?) {
        clickEvenDisabled = true
        clickListener = listener
    }

    fun setDisable(disable: Boolean) {
        isDisable = disable
    }

    fun setButtonEnable(enable: Boolean) {
        isDisable = !enable
    }

    fun showLoading(show: Boolean) {
        isLoading = show
        if (show) {
            binding.progressBar.visible()
            binding.buttonText.invisible()
            binding.iconLeft.invisible()
        } else {
            binding.progressBar.gone()
            binding.buttonText.visible()
            if (binding.iconLeft.drawable != null) binding.iconLeft.visible()
        }
    }

    fun setShowProgressVisibility(show: Boolean) = showLoading(show)

    fun setText(text: String) {
        binding.buttonText.text = text
    }

    fun setButtonText(text: String) = setText(text)

    fun setType(type: BSButtonType) {
        this.type = type
        applyColors()
    }

    fun setButtonType(type: BSButtonType) = setType(type)

    /** Sets the button's height, side padding and text size from [size]. */
    fun setSize(size: BSButtonSize) {
        val density = resources.displayMetrics.density
        binding.buttonLayout.minimumHeight = (size.height.value * density).toInt()
        val padding = (size.horizontalPadding.value * density).toInt()
        binding.buttonLayout.setContentPadding(padding, 0, padding, 0)
        binding.buttonText.textSize = size.textStyle.fontSize.value
    }

    /** Shows [drawable] beside the text, or no icon when it is null. */
    fun setButtonCenterIcon(drawable: Drawable?) {
        binding.iconLeft.setImageDrawable(drawable)
        if (drawable == null) binding.iconLeft.gone() else if (!isLoading) binding.iconLeft.visible()
        applyColors()
    }

    /** Shows [icon] on the [iconType] side of the text. */
    fun setIcon(@DrawableRes icon: Int, iconType: BSIconType) {
        val drawable = ContextCompat.getDrawable(context, icon)?.mutate()
        if (iconType == BSIconType.Right) {
            binding.buttonText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            binding.buttonText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        binding.buttonText.compoundDrawablePadding = (ICON_PADDING_DP * resources.displayMetrics.density).toInt()
        applyColors()
    }

    private fun applyColors() {
        val disabledText = BrateraColor.gray_300.toArgb()
        with(binding.buttonLayout) {
            setCardBackgroundColor(if (isDisable) BrateraColor.gray_100.toArgb() else type.backgroundColor)
            val stroke = if (isDisable) null else type.strokeColor
            strokeWidth = if (stroke == null) 0 else resources.displayMetrics.density.toInt().coerceAtLeast(1)
            if (stroke != null) strokeColor = stroke
        }
        val content = if (isDisable) disabledText else type.textColor
        binding.buttonText.setTextColor(content)
        binding.buttonText.compoundDrawables.forEach { it?.setTint(content) }
        binding.iconLeft.setColorFilter(content)
    }

    private companion object {
        const val ICON_PADDING_DP = 4
    }
}
