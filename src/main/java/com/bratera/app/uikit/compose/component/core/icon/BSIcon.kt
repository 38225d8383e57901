package com.bratera.app.uikit.compose.component.core.icon

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.compose.icon.BrateraIcon

/**
 * How a [BSIcon] moves: [None] keeps it still; [transform] builds the transforms it repeats for as
 * long as it is shown.
 */
sealed class BSAnimationMode {
    data object None : BSAnimationMode()

    class Transform internal constructor(internal val rotation: BSIconRotation?) : BSAnimationMode()

    companion object {
        fun transform(block: BSIconTransformScope.() -> Unit): BSAnimationMode =
            Transform(BSIconTransformScope().apply(block).rotation)
    }
}

/** One full turn every [duration] milliseconds, restarted at the end of each turn. */
class BSIconRotation internal constructor(val duration: Int, val easing: Easing)

/** Collects the transforms of [BSAnimationMode.transform]. */
class BSIconTransformScope internal constructor() {
    internal var rotation: BSIconRotation? = null
}

/** Turns the icon round without end, one turn every [duration] milliseconds. */
fun BSIconTransformScope.rotate(duration: Int, easing: Easing) {
    rotation = BSIconRotation(duration, easing)
}

/**
 * The design system's icon by drawable [id] (see [BrateraIcon]), drawn with [BrateraIcon] and
 * moved as [animationMode] says.
 */
@Composable
fun BSIcon(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    animationMode: BSAnimationMode = BSAnimationMode.None,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified,
) {
    val rotation = (animationMode as? BSAnimationMode.Transform)?.rotation
    val animated = if (rotation != null) {
        val angle = rememberInfiniteTransition(label = "BSIcon").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = rotation.duration, easing = rotation.easing),
                RepeatMode.Restart
            ),
            label = "BSIconRotation"
        )
        modifier.rotate(angle.value)
    } else {
        modifier
    }
    BrateraIcon(
        modifier = animated,
        painter = painterResource(id),
        contentDescription = contentDescription,
        tint = tint
    )
}

/** The design system's [icon] as a painter (see BSIcons), drawn still with [BrateraIcon]. */
@Composable
fun BSIcon(icon: Painter, tint: Color, contentDescription: String?) {
    BrateraIcon(painter = icon, contentDescription = contentDescription, tint = tint)
}
