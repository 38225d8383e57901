package com.bratera.app.uikit.component.core.button

import androidx.compose.ui.graphics.toArgb
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * The button's look, in the design system's colours (ARGB): a filled or bordered shape in the
 * primary or the secondary (gray) colour. [strokeColor] is null for a filled button.
 */
enum class BSButtonType(
    val backgroundColor: Int,
    val strokeColor: Int?,
    val textColor: Int,
) {
    PrimaryFill(BrateraColor.primary.toArgb(), null, BrateraColor.white.toArgb()),
    PrimaryBorder(BrateraColor.white.toArgb(), BrateraColor.primary.toArgb(), BrateraColor.primary.toArgb()),
    SecondaryFill(BrateraColor.grayWhite.toArgb(), null, BrateraColor.gray_800.toArgb()),
    SecondaryBorder(BrateraColor.white.toArgb(), BrateraColor.gray_100.toArgb(), BrateraColor.gray_800.toArgb()),
}
