/*
 * Sets up a TextField for entering web addresses: a URI keyboard input type, text pinned to the
 * left, and no max-length display, side icon, icon listener, side text or separator. These are
 * written through super in the two-argument constructor only, and the empty overrides keep later
 * calls, including text direction changes, from undoing them.
 */
package ir.bratera.app.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

class UrlTextField : TextField {
    constructor(context: Context) : super(context)

    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideIconClickListener(null)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        // LEFT, unlike START, stays left in right-to-left layouts.
        super.setTextGravity(Gravity.LEFT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    // These attributes are fixed for this field, so outside changes are ignored.
    override fun setInputType(inputType: Int) {

    }

    override fun setTextDirection(textDirection: Int) {

    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIcon(icon: Int?) {

    }

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {

    }

    override fun setSideText(text: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }
}
