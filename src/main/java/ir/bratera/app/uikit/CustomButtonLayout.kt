/*
 * Wraps an inflated button layout in a ConstraintLayout and exposes setters that restyle it:
 * margins, text, colors and background per button type, side and center icons, a progress spinner,
 * enabled state and height. Each instance inflates its binding in ini before anything else. The
 * XML constructor then reads the styled attributes and feeds them through the same public setters
 * that code calls later. A single click listener on the inner button forwards to onClickCallBack.
 * Most setters end with recycle, so each change is redrawn and measured again.
 */
package ir.bratera.app.uikit

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.R
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.CustomButtonLayoutBinding

class CustomButtonLayout : ConstraintLayout {
    /**
     * Set only in ini. Every setter dereferences it, so ini must run before any of them, and both
     * constructors call it first.
     */
    private lateinit var binding: CustomButtonLayoutBinding
    /**
     * The JVM name keeps the generated setter from clashing with the explicit setOnClickCallBack
     * below, which has the same signature. Java callers can use either.
     */
    @set:JvmName("assignOnClickCallBack")
    var onClickCallBack: (() -> Unit)? = null

    fun setOnClickCallBack(callBack: (() -> Unit)?) {
        onClickCallBack = callBack
    }

    constructor(context: Context) : super(context) {
        ini(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ini(context)
        // Inside apply the receiver is the TypedArray, so the recycle() in finally releases the
        // array rather than calling this view's recycle. The setter calls resolve to the view
        // because TypedArray has none of those names.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomButtonLayout, 0, 0).apply {
            try {
                // 0 here means no size was given, which setButtonText treats as keeping the
                // layout's own text size.
                val textSize = getDimensionPixelSize(5, 0)
                // -1 is the "not set" marker that setButtonMargin replaces with the margin_24
                // dimension, so an omitted side still gets the default.
                setButtonMargin(
                    getDimensionPixelSize(2, -1),
                    getDimensionPixelSize(3, -1)
                )

                val textStyle =
                    getInt(6, Typeface.NORMAL)
                val buttonString = getString(4)
                // Without that attribute setButtonText is not called, and the inflated layout
                // keeps its own text.
                buttonString?.let {
                    setButtonText(it, textStyle, textSize)
                }
                // Runs after setButtonText, so the type's text color wins over any color the
                // layout gave. The default 0 selects the filled style.
                setButtonType(
                    getInt(7, 0),
                    getBoolean(1, false)
                )
                // getDrawable returns null when the attribute is absent, and the icon setters turn
                // null into invisible or gone.
                setSideButtonIcon(getDrawable(9))
                setCenterButtonIcon(getDrawable(0))


            } finally {
                recycle()
            }
        }
    }

    private fun ini(context: Context) {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = CustomButtonLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The callback is read on each click rather than captured here. Assigning it later, or
        // setting it to null, takes effect without registering again; null makes a click do
        // nothing.
        binding.customButtonLayoutButton.setOnClickListener {
            onClickCallBack?.invoke()
        }
    }

    /**
     * Example: setButtonMargin(-1, 16) gives a left margin of margin_24 and a right margin of 16
     * px. Top and bottom are always set to 0, discarding any vertical margins the layout had.
     */
    fun setButtonMargin(marginLeft: Int, marginRight: Int) {
        val mLeft = if (marginLeft == -1)
            context.getDimenByResId(R.dimen.margin_24)
        else
            marginLeft
        val mRight = if (marginRight == -1)
            context.getDimenByResId(R.dimen.margin_24)
        else
            marginRight
        binding.customButtonLayoutButton.setMargin(
            mLeft,
            0,
            mRight,
            0
        )
    }

    /**
     * A later setButtonType call overwrites this color with its own, so call this afterwards if
     * both are needed.
     */
    fun setButtonTextColor(@ColorRes color: Int) {
        binding.customButtonLayoutTextView.setTextColor(
            context.getColorByResId(color)
        )
    }

    /**
     * Tints the progress spinner with a color resource.
     */
    fun changeProgressColor(@ColorRes color: Int) {
        binding.customButtonLayoutProgressBar.indeterminateTintList =
            android.content.res.ColorStateList.valueOf(context.getColorByResId(color))
    }

    /**
     * Each branch sets the side icon tint, text color and root background together. isDisabled
     * only changes this styling and leaves the enabled state to setButtonDisable. The function
     * returns the Unit from recycle, which inside with(binding) still resolves to the view.
     */
    fun setButtonType(buttonType: Int, isDisabled: Boolean) =
        run {
            with(binding) {
                when (buttonType) {
                    // any type other than 1 and 2 uses the filled style
                    !in 1..2 -> {
                        with(context) {
                            if (isDisabled) {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.drawable.custom_button_layout_fill_background_disable)
                            } else {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.white
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.white
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.drawable.custom_button_layout_fill_background)
                            }
                        }
                    }

                    1 -> {
                        with(context) {
                            if (isDisabled) {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.drawable.custom_button_layout_outline_background_disable)
                            } else {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.newColorPrimary
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.newColorPrimary
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.drawable.custom_button_layout_outline_background)
                            }
                        }
                    }

                    // Both the enabled and disabled variants use a transparent color resource as
                    // the background, so only the tint and text color differ.
                    2 -> {
                        with(context) {
                            if (isDisabled) {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.disableTextColor
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.color.transparent)
                            } else {
                                customButtonLayoutSideImageView.setColorFilter(
                                    getColorByResId(
                                        R.color.newColorPrimary
                                    )
                                )
                                customButtonLayoutTextView.setTextColor(
                                    getColorByResId(
                                        R.color.newColorPrimary
                                    )
                                )
                                customButtonLayoutRootConstraintLayout.background =
                                    getDrawableByResId(R.color.transparent)
                            }
                        }
                    }
                }
                recycle()
            }
        }

    /**
     * Null leaves the view invisible, so it still takes its space and the text does not shift.
     */
    fun setSideButtonIcon(sideButtonIcon: Drawable?) {
        if (sideButtonIcon != null) {
            binding.customButtonLayoutSideImageView.setImageDrawable(sideButtonIcon)
            binding.customButtonLayoutSideImageView.visible()
        } else {
            binding.customButtonLayoutSideImageView.invisible()
        }
        recycle()
    }

    /**
     * Unlike the side icon, null makes this view gone, freeing its space in the layout.
     */
    fun setCenterButtonIcon(centerButtonIcon: Drawable?) {
        if (centerButtonIcon != null) {
            binding.customButtonLayoutCenterImageView.visible()
            binding.customButtonLayoutCenterImageView.setImageDrawable(centerButtonIcon)
        } else {
            binding.customButtonLayoutCenterImageView.gone()
        }
        recycle()
    }

    @JvmOverloads
    fun setButtonText(buttonText: String, textStyle: Int = Typeface.NORMAL, textSize: Int = 0) {
        binding.customButtonLayoutTextView.text = buttonText
        // 0 keeps the current size. Any other value is taken as pixels, for example 42 read from a
        // dimension attribute.
        if (textSize != 0)
            binding.customButtonLayoutTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize.toFloat()
            )
        // Builds on the current typeface, so NORMAL or any other value leaves an earlier bold or
        // italic in place rather than clearing it.
        val typeFace = binding.customButtonLayoutTextView.typeface
        when (textStyle) {
            Typeface.BOLD -> binding.customButtonLayoutTextView.setTypeface(typeFace, Typeface.BOLD)
            Typeface.ITALIC -> binding.customButtonLayoutTextView.setTypeface(
                typeFace,
                Typeface.ITALIC
            )
        }
        recycle()
    }

    /**
     * Returns whatever is shown now, including text set by showText.
     */
    fun getButtonText() = binding.customButtonLayoutTextView.text.toString()

    /** Shows [text] on the button in place of its label, as a copy button does once it has copied. */
    fun showText(text: String) = setButtonText(text)

    /** Whether the progress shown by [setShowProgressVisibility] is on. */
    val isLoading: Boolean
        get() = binding.customButtonLayoutProgressBar.visibility == View.VISIBLE

    /**
     * Acts on the root view of the inflated layout, while the click listener sits on
     * customButtonLayoutButton. The visual disabled style comes from setButtonType, not from here.
     */
    fun setButtonDisable(disable: Boolean) {
        if (disable)
            binding.customButtonLayoutRootConstraintLayout.disable()
        else
            binding.customButtonLayoutRootConstraintLayout.enable()
        recycle()
    }

    /**
     * Hiding the progress makes both icons visible again, whatever visibility the icon setters
     * gave them earlier.
     */
    // Property form of setShowProgressVisibility, as Kotlin callers assign it.
    var showProgressVisibility: Boolean
        /**
         * Both accessors are renamed so the setter does not clash with
         * setShowProgressVisibility(Boolean) on the JVM. Java sees showProgressVisibility() and
         * showProgressVisibility(boolean).
         */
        @JvmName("showProgressVisibility") get() = isLoading
        @JvmName("showProgressVisibility") set(value) = setShowProgressVisibility(value)

    fun setShowProgressVisibility(showProgressVisibility: Boolean) {
        // Uses invisible rather than gone, so the text and icons keep their space and the button
        // keeps its size while the spinner shows.
        if (showProgressVisibility) {
            binding.customButtonLayoutProgressBar.visible()
            binding.customButtonLayoutCenterImageView.invisible()
            binding.customButtonLayoutSideImageView.invisible()
            binding.customButtonLayoutTextView.invisible()
        } else {
            binding.customButtonLayoutProgressBar.invisible()
            binding.customButtonLayoutCenterImageView.visible()
            binding.customButtonLayoutSideImageView.visible()
            binding.customButtonLayoutTextView.visible()
        }
        recycle()
    }

    /**
     * The height goes to the inner button, not to this layout itself.
     */
    fun setHeight(@Px heightPx: Int) {
        binding.customButtonLayoutButton.setHeight(heightPx)
        recycle()
    }
    /**
     * Called at the end of most setters. invalidate redraws with the new colors and drawables, and
     * requestLayout remeasures after text, margin, size or visibility changes. It is public, so
     * callers can force the same pass.
     */
    fun recycle() {
        this.invalidate()
        this.requestLayout()
    }
}
