/*
 * Pins a TextField's max-length display, side text, separator, URL, icon placement and icon tint,
 * leaving the side icon and anything else TextField offers settable. Only the two-argument
 * constructor applies these values; the one-argument constructor keeps the TextField defaults.
 */
package ir.bratera.app.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ir.bratera.app.R

class ClickableIconTextField : TextField {
    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        // Goes through super because the empty overrides below would swallow a plain call.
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
}
