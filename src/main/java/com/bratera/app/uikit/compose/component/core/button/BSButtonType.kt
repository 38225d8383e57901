package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The button's look: a filled or bordered shape, in the primary or the secondary (gray) colour.
 */
enum class BSButtonType(
    val background: Color,
    val border: Color?,
    val content: Color,
) {
    PrimaryFill(
        background = BrateraTheme.colorScheme.primarySurface,
        border = null,
        content = BrateraTheme.colorScheme.whiteText,
    ),
    PrimaryBorder(
        background = BrateraTheme.colorScheme.whiteSurface,
        border = BrateraTheme.colorScheme.primaryBorder,
        content = BrateraTheme.colorScheme.primaryText,
    ),
    SecondaryFill(
        background = BrateraTheme.colorScheme.lightSurface,
        border = null,
        content = BrateraTheme.colorScheme.titleText1,
    ),
    SecondaryBorder(
        background = BrateraTheme.colorScheme.whiteSurface,
        border = BrateraTheme.colorScheme.lightBorder,
        content = BrateraTheme.colorScheme.titleText1,
    );
}
