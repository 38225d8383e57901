/*
 * Turns a TextField into a field that takes taps but no typing: the input type is set to none, and
 * taps on the root, the input view and its layout all go to one stored listener. Side attributes
 * are pinned by super calls in the two-argument constructor, which is the only path that sets any
 * of this up.
 */
package ir.bratera.app.uikit.textfield

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.bratera.app.R

class SelectableTextField : TextField {
    /**
     * Read at click time, so the callback can be set before or after setup; while it is null, taps
     * do nothing.
     */
    private var onClickListener : View.OnClickListener? = null
    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIconTintColor(
            ContextCompat.getColor(
                context,
                R.color.blackGrayWhite600
            )
        )
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setSideIconAsSuffix(false)
        // TYPE_NULL tells input methods the text is not editable.
        super.setInputType(InputType.TYPE_NULL)
        binding.layoutRoot.setOnClickListener {
            onClickListener?.onClick(it)
        }
        binding.etInput.setOnClickListener {
            onClickListener?.onClick(it)
        }
        binding.layoutInput.setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    // These attributes are fixed for this field, so outside changes are ignored.
    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIconTintColor(color: Int?) {

    }

    override fun setSideText(text: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }

    override fun setSideUrl(url: String?) {

    }

    override fun setSideIconAsSuffix(set: Boolean) {

    }

    fun setonClickCallBack(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }
}
