package com.bratera.app.uikit.component.core.label

import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * Label sizes: the text style and the padding around it, in dp.
 */
enum class BSLabelSize(
    val textTypography: BSTextViewTypography,
    val horizontalPadding: Int,
    val verticalPadding: Int,
) {
    Small(BSTextViewTypography.CaptionSmallMedium, 4, 2),
    Medium(BSTextViewTypography.CaptionLargeMedium, 6, 2),
}
