package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's determinate progress ring: [progress] runs from 0 to 1 and fills the ring
 * clockwise over a light track, [size] across.
 */
@Composable
fun BSCircleProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    size: Dp = 24.dp,
    color: Color = BrateraTheme.colorScheme.primaryIcon,
    strokeWidth: Dp = 2.dp,
) {
    CircularProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = modifier.size(size),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = BrateraTheme.colorScheme.lightSurface,
    )
}
