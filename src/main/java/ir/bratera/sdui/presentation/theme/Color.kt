/*
 * Defines the six fixed ARGB colors from which Theme.kt builds its light and dark palettes.
 */
package ir.bratera.sdui.presentation.theme

import androidx.compose.ui.graphics.Color

val bratera = Color(0xFFFF5C39)
val FixWhite = Color(0xFFFAFAFA)
val LighterGray = Color(0xFFDFDFDF)
val DarkerGray = Color(0xFF2D2D2D)
val LightBackground = Color(0xFFFFFFFF)
val DarkBackground = Color(0xFF1E1E1E)
