/*
 * Wraps the context in a theme from R.style.BodyBoldTextView, so theme lookups by the view hit
 * that style first; @JvmOverloads yields the constructors inflation needs.
 */
package ir.bratera.app.uikit.textview.body

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textview.MaterialTextView
import ir.bratera.app.R

class BodyBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(
    ContextThemeWrapper(
        context, R.style.BodyBoldTextView
    ), attrs, defStyleAttr
)
