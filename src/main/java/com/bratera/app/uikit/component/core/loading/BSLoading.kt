package com.bratera.app.uikit.component.core.loading

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.compose.ui.graphics.toArgb
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * The design system's loading indicator (the view version): an indeterminate spinner in the
 * primary colour.
 */
class BSLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(BrateraColor.primary.toArgb())
    }
}
