/*
 * Gives a plain TextField with no max-length display, side icon, side text, separator or side URL.
 * The two-argument constructor writes these through super, bypassing the empty overrides that then
 * ignore later calls; the one-argument constructor skips this, so the TextField defaults remain.
 */
package ir.bratera.app.uikit.textfield

import android.content.Context
import android.util.AttributeSet

class SimpleTextField : TextField {
    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    // These attributes are fixed for this field, so outside changes are ignored.
    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIcon(icon: Int?) {

    }

    override fun setSideText(text: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }

    override fun setSideUrl(url: String?) {

    }
}
