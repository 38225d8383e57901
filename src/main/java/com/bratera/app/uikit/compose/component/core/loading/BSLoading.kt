package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's loading indicator: three dots fading in turn. [size] is the width of the
 * row: each dot is a quarter of it, with half-dot gaps.
 */
@Composable
fun BSLoading(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    color: Color = BrateraTheme.colorScheme.primaryIcon,
) {
    ThreeDotLoadingAnimation(modifier = modifier, size = size / 4, color = color)
}
