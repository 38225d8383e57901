/*
 * Draws a loading indicator as a row of three equal circles whose opacity pulses in a staggered
 * wave. One infinite transition drives three alpha values from 0 to 1 and back, each starting 250
 * ms after the previous one, so the dots peak in turn. Each value passes through dotBehaviour
 * before the dot is sized, clipped to a circle and filled with the given color.
 */
package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ThreeDotLoadingAnimation(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color
) {
    // A single transition keeps all three animations on one clock, so their delays stay fixed
    // relative to each other.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Rises from 0 to 1 over 500 ms and then reverses, so one full pulse takes 1000 ms.
    val dotAlpha0 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The 250 ms delay applies only before the first cycle, so afterwards this dot trails the
    // first by a quarter of a full pulse.
    val dotAlpha1 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(250, StartOffsetType.Delay)
        ),
        label = ""
    )
    // A 500 ms delay is half a pulse, so this dot is at its dimmest when the first dot is at its
    // brightest.
    val dotAlpha2 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(500, StartOffsetType.Delay)
        ),
        label = ""
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(size / 2),
        verticalAlignment = Alignment.Top
    ) {
        // Alpha is applied before clipping and background, so it fades the whole filled circle.
        Box(
            modifier = Modifier
                .dotBehaviour(dotAlpha0)
                .size(size)
                .clip(CircleShape)
                .background(color)
        )
        Box(
            modifier = Modifier
                .dotBehaviour(dotAlpha1)
                .size(size)
                .clip(CircleShape)
                .background(color)
        )
        Box(
            modifier = Modifier
                .dotBehaviour(dotAlpha2)
                .size(size)
                .clip(CircleShape)
                .background(color)
        )
    }
}

// Fades a dot between half and full opacity.
private fun Modifier.dotBehaviour(
    dotAlpha: Float
): Modifier {
    // Opacity equals 0.5 + 0.5 × dotAlpha, so 0 maps to 0.5, 0.5 maps to 0.75 and 1 maps to full
    // opacity.
    return alpha(alpha = lerp(stop = 1f, start = 0.5f, fraction = dotAlpha))
}

@Composable
@Preview(showBackground = true)
private fun ThreeDotLoadingAnimationPreview() {
    BrateraTheme {
        ThreeDotLoadingAnimation(modifier = Modifier.padding(8.dp), size = 10.dp, color = Color.Black)
    }
}
