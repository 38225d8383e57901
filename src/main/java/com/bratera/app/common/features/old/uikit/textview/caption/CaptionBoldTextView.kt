package com.bratera.app.common.features.old.uikit.textview.caption

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.bratera.app.common.features.R
import com.google.android.material.textview.MaterialTextView

/** A text view in the CaptionBold text style (R.style.CaptionBoldTextView). */
class CaptionBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(
    ContextThemeWrapper(
        context, R.style.CaptionBoldTextView
    ), attrs, defStyleAttr
)
