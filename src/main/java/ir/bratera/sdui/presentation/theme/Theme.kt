/*
 * Wraps content in MaterialTheme, choosing a dark or light palette from a flag and applying the
 * shared typography and shapes.
 */
package ir.bratera.sdui.presentation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes use the brand color as secondary; only primary, primary variant and background
 * change between modes.
 */
private val DarkColorPalette = darkColors(
    primary = FixWhite,
    primaryVariant = LighterGray,
    secondary = bratera,
    background = DarkBackground,
)

private val LightColorPalette = lightColors(
    primary = DarkerGray,
    primaryVariant = DarkerGray,
    secondary = bratera,
    background = LightBackground,
)

/**
 * Because darkTheme defaults to false and the system setting is never read here, the dark palette
 * is used only when a caller passes true.
 */
@Composable
fun DefaultBrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable() () -> Unit,
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = shapes,
        content = content
    )

}
