/*
 * A filter chip that shows a title, an optional icon and an on or off background. show() stores
 * the titles, the checked state and the callbacks, and changeUi() redraws everything from those
 * fields. With no close callback, a tap flips the checked state. With a close callback, a tap only
 * reports the current state, and the icon clears the filter. Call show() before relying on clicks,
 * because it is the only place listeners are attached.
 */
package ir.bratera.app.search.fragment.searchtab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.ViewSearchtFilterBinding

class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSearchtFilterBinding =
        ViewSearchtFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var defaultTitle: String = ""
    private var activeTitle: String? = null
    private var isCheck: Boolean = false
    private var isCloseListener: Boolean = false

    /**
     * Hides the icon and sets a gray background until show() runs changeUi(), which replaces both.
     */
    init {
        binding.imageView.gone()
        binding.parentLayout.background = context.getDrawable(R.drawable.rectangle_rounded_2dp_gray)
    }

    /**
     * reset forces unchecked before redrawing. The text uses activeTitle only when checked and
     * non-empty, so checked with activeTitle "" still shows defaultTitle.
     */
    private fun changeUi(reset: Boolean = false) {
        if (reset) {
            this.isCheck = false
        }
        binding.textView.text = if (isCheck) {
            if (activeTitle.isNullOrEmpty()) {
                defaultTitle
            } else {
                activeTitle
            }
        } else {
            defaultTitle
        }

        // The icon shows when a close callback exists or the filter is checked: a close glyph when
        // checked, a down arrow otherwise.
        binding.imageView.visibility = if (isCloseListener || isCheck) VISIBLE else GONE
        binding.imageView.setImageResource(if (isCheck) R.drawable.ic_close_rebrand_black else R.drawable.ic_arrows_down_7f)

        binding.parentLayout.background = if (isCheck) {
            context.getDrawableByResId(R.drawable.rectangle_on_filter)
        } else {
            context.getDrawableByResId(R.drawable.rectangle_off_filter)
        }
    }

    fun filterIsEnable(): Boolean {
        return this.isCheck
    }

    fun resetUi() {
        changeUi(true)
    }

    fun show(
        defaultTitle: String,
        activeTitle: String? = null,
        isCheck: Boolean,
        setOnCloseClickListener: ((view: View) -> Unit)? = null,
        setOnClickListener: (filterView: FilterView, isCheck: Boolean) -> Unit,
    ): FilterView {
        this.defaultTitle = defaultTitle
        this.activeTitle = activeTitle
        this.isCheck = isCheck
        // Whether a close callback was given decides both icon visibility and whether tapping
        // toggles isCheck.
        this.isCloseListener = (setOnCloseClickListener != null)
        changeUi()

        // Without a close callback, the state flips and redraws before the caller hears the new
        // value. With one, the unchanged state is reported.
        binding.parentLayout.setOnClickListener {
            if (setOnCloseClickListener == null) {
                this.isCheck = !this.isCheck
                changeUi()
            }
            setOnClickListener.invoke(this, this.isCheck)
        }

        // Uses the isCheck argument from this show() call. The clearing action is bound only if
        // the filter starts checked; otherwise tapping the icon behaves like tapping the chip.
        if (setOnCloseClickListener != null && isCheck) {
            binding.imageView.setOnClickListener {
                // The view resets to unchecked before the caller is notified, so the callback sees
                // the cleared UI.
                changeUi(true)
                setOnCloseClickListener.invoke(it)
            }
        } else {
            binding.imageView.setOnClickListener {
                binding.parentLayout.callOnClick()
            }
        }
        return this
    }
}
