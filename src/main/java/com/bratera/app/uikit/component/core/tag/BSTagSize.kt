package com.bratera.app.uikit.component.core.tag

import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * Tag sizes: the text style, the close icon and the vertical padding in dp. The `tag_size`
 * attribute picks one by its ordinal.
 */
enum class BSTagSize(
    val textTypography: BSTextViewTypography,
    @DrawableRes val closeIcon: Int,
    val verticalPadding: Int,
) {
    Small(BSTextViewTypography.CaptionLargeMedium, R.drawable.icon_close_fill_16dp, 4)
}
