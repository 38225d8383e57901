/*
 * Shows a discount badge in the primary color on a badge background: a fixed 10sp percent sign
 * followed by a value text. The value text and its size come from XML attributes at construction,
 * and setValue replaces the text later.
 */
package ir.bratera.app.uikit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.app.R

class OffBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var textValue: MaterialTextView

    init {
        val styledAttr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OffBadgeView,
            0,
            0
        )
        // Indices into R.styleable.OffBadgeView
        try {
            // Attribute 0 picks an OffBadgeSize by position and defaults to Normal. For example, 1
            // gives MINI, so the value text is 10sp like the percent sign.
            val offBadgeSize =
                OffBadgeSize.values()[styledAttr.getInt(0, 0)]
            val text =
                styledAttr.getString(1)

            val textM = MaterialTextView(context)
            textM.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            textM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            textM.text = "%"
            val textV = MaterialTextView(context)

            textV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            textV.setTextSize(TypedValue.COMPLEX_UNIT_SP, offBadgeSize.textSize)
            textV.text = text
            // Kept in a field so setValue can change the text without rebuilding the views.
            textValue = textV

            addView(textM)
            addView(textValue)
            setBackgroundResource(R.drawable.bg_off_badge_text_view)
        } finally {
            styledAttr.recycle()
        }
    }

    enum class OffBadgeSize(val textSize: Float) {
        Normal(14f),
        MINI(10f)
    }

    fun setValue(value: String) {
        textValue.text = value
    }
}
