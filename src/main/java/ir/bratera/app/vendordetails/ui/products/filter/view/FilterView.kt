/*
 * Draws one toggleable filter chip: show() stores the titles, the checked state and the callbacks,
 * then changeUi() redraws the text, icon and background from that state. Clicking the chip flips
 * the checked state itself only when no close callback is given. With a close callback, the state
 * is left to the caller and the click is only reported. The trailing icon acts as a close button
 * only when a close callback exists and the chip starts checked; otherwise tapping it forwards to
 * the chip's click.
 */
package ir.bratera.app.vendordetails.ui.products.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.ViewSearchtFilterBinding

class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewSearchtFilterBinding
    private var defaultTitle = ""
    private var activeTitle: String? = null
    private var isCheck = false
    private var isCloseListener = false
    /**
     * Reset clears the checked flag before redrawing. The active title shows only when the chip is
     * checked and the title is non-empty, so a checked chip with activeTitle "" still shows
     * defaultTitle.
     */
    private fun changeUi(reset: Boolean = false) {
        if (reset) isCheck = false
        binding.textView.text =
            if (!isCheck || activeTitle == null || activeTitle?.isEmpty() == true) {
                defaultTitle
            } else {
                activeTitle
            }
        // While unchecked, the icon stays visible only if a close callback was supplied.
        binding.imageView.visibility = if (isCloseListener || isCheck) View.VISIBLE else View.GONE
        binding.imageView.setImageResource(if (isCheck) R.drawable.ic_close_rebrand_black else R.drawable.ic_arrows_down_7f)
        binding.parentLayout.background =
            if (isCheck) context.getDrawableByResId(R.drawable.rectangle_on_filter)
            else context.getDrawableByResId(R.drawable.rectangle_off_filter)
    }

    init {
        binding = ViewSearchtFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imageView.gone()
        // Until show() runs, the chip hides its icon and uses a gray background, and changeUi()
        // later replaces both.
        binding.parentLayout.background = context.getDrawable(R.drawable.rectangle_rounded_2dp_gray)

    }

    fun filterIsEnable(): Boolean {
        return isCheck
    }

    fun resetUi() {
        changeUi(true)
    }

    fun show(
        defaultTitle: String,
        activeTitle: String? = null,
        isCheck: Boolean,
        setOnCloseClickListener: ((View) -> Unit)? = null,
        setOnClickListener: (FilterView, isCheck: Boolean) -> Unit
    ): FilterView {
        this.defaultTitle = defaultTitle
        this.activeTitle = activeTitle
        this.isCheck = isCheck
        isCloseListener = setOnCloseClickListener != null
        changeUi()
        binding.parentLayout.setOnClickListener {
            if (setOnCloseClickListener == null) {
                this.isCheck = !this.isCheck
                changeUi()
            }
            setOnClickListener(this, this.isCheck)
        }
        // Here isCheck is the parameter, so the close handler is bound only if the chip was
        // checked when show() was called. After a reset the handler stays bound, so a later tap
        // still clears the chip and calls the close callback.
        if (setOnCloseClickListener != null && isCheck) {
            binding.imageView.setOnClickListener {
                changeUi(true)
                setOnCloseClickListener(it)
            }
        } else {
            binding.imageView.setOnClickListener { binding.parentLayout.callOnClick() }
        }

        return this
    }
}
