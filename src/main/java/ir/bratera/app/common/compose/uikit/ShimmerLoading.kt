/*
 * Builds an animated diagonal gradient brush and passes it to caller-drawn content to make a
 * shimmer placeholder. An infinite transition moves a float from 0 to 4500 over 1200 ms and
 * restarts each cycle. That value becomes the gradient's end point, so the light and dark bands
 * stretch across the area as it grows. onAnimationView decides which shapes get painted with the
 * brush.
 */
package ir.bratera.app.common.compose.uikit

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import ir.bratera.app.R

/**
 * This convenience overload fills all available space.
 */
@Composable
fun ShimmerLoading(onAnimationView: @Composable (brush: Brush) -> Unit) = ShimmerLoading(Modifier.fillMaxSize(), onAnimationView)

/** The shimmer in a box of the given size (a top bar's shimmer takes only the bar's height). */
@Composable
fun ShimmerLoading(modifier: Modifier, onAnimationView: @Composable (brush: Brush) -> Unit) {
    BoxWithConstraints(modifier = modifier) {

        // copy replaces only the red, green and blue channels, so all four stops keep the resource
        // colour's alpha. The first and last stops are equal, so the gradient starts and ends
        // light.
        val shimmerColors = listOf(
            colorResource(id = R.color.background_shimmer).copy(red = 0.9f, green = 0.9f, blue = 0.9f),
            colorResource(id = R.color.background_shimmer).copy(red = 0.8f, green = 0.8f, blue = 0.8f),
            colorResource(id = R.color.background_shimmer).copy(red = 0.5f, green = 0.5f, blue = 0.5f),
            colorResource(id = R.color.background_shimmer).copy(red = 0.9f, green = 0.9f, blue = 0.9f)
        )

        val transition = rememberInfiniteTransition()
        // With FastOutSlowInEasing, the end point moves quickly early in each 1200 ms cycle and
        // slows near 4500. RepeatMode.Restart then jumps it back to 0.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = 4500f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1200, easing = FastOutSlowInEasing
                ), repeatMode = RepeatMode.Restart
            )
        )
        // Gradient end moves diagonally with the animated value
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(0f, 0f),
            end = Offset(
                x = translateAnimation.value,
                y = translateAnimation.value
            )
        )
        // Reading translateAnimation.value in this scope rebuilds the brush on every animation
        // frame. onAnimationView is then called again with the new brush.
        onAnimationView(brush)
    }
}
