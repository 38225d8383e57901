package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A button drawn as text only. TextLink is blue and underlined with a dashed line.
 */
enum class BSTextButtonType(val color: Color) {
    TextPrimary(BrateraTheme.colorScheme.primaryText),
    TextSecondary(BrateraTheme.colorScheme.titleText1),
    TextLink(BrateraTheme.colorScheme.blueText),
}
