/*
 * Text view that applies one app font and a fixed extra line spacing when it is built. Its color,
 * size and bold properties take resource ids or a flag and apply them at once.
 */
package com.bratera.chat.presentation.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.chat.R

open class BaseTextView : AppCompatTextView {
    constructor(context : Context) : this(context, null, 0)

    constructor(context : Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context : Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = ResourcesCompat.getFont(context, R.font.anjoman_fanum_regular)
        setLineSpacing(resources.getDimension(R.dimen.textview_line_spacing), 1.0f)
    }

    /**
     * Holds a color resource id, not a color value. Any assigned id must resolve through getColor,
     * and the default 0 is never applied because the setter runs only on assignment.
     */
    var color : Int = 0
        set(value) {
            field = value
            setTextColor(ContextCompat.getColor(context, color))
        }
    var size : Int = 0
        set(value) {
            field = value
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
        }
    var isBold : Boolean = false
        set(value) {
            field = value
            val style = if(field) Typeface.BOLD else Typeface.NORMAL
            // The style is derived from the current typeface, so the app font set in the
            // constructor is kept.
            setTypeface(Typeface.create(typeface, style), style)
        }
}
