/*
 * Keeps a TextField locked into multiline text entry: the attribute-set constructor pushes fixed
 * settings through super, and the overridden setters below then ignore any later attempt to change
 * them.
 */
package ir.bratera.app.uikit.textfield

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import ir.bratera.app.R

class MultilineTextField : TextField {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MultilineTextField, 0, 0
        )
        setupFixedAttributes(attributes)
        attributes.recycle()
    }

    /**
     * Calls super because this class's own setters are no-ops; the line counts come from the first
     * two MultilineTextField styleable entries, defaulting to 3 and 5 when unset.
     */
    private fun setupFixedAttributes(typedArray: TypedArray) {
        super.setShowingMaxLength(true)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        super.setLines(typedArray.getInt(0, 3))
        super.setMaxLines(typedArray.getInt(1, 5))
    }

    // These attributes are fixed for a multiline field and ignore outside changes
    override fun setShowingMaxLength(showMaxLength: Boolean?) {}
    override fun setSideIcon(icon: Int?) {}
    override fun setSideText(text: String?) {}
    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {}
    override fun setSideUrl(url: String?) {}
    override fun setInputType(inputType: Int) {}
}
