/*
 * Fixed ARGB colors for the Compose theme; every value is fully opaque, alpha FF.
 */
package ir.bratera.app.common.compose.theme

import androidx.compose.ui.graphics.Color

val Bratera = Color(0xFFFF5C39)
val FixWhite = Color(0xFFFAFAFA)
val LighterGray = Color(0xFFDFDFDF)
val DarkerGray = Color(0xFF2D2D2D)
val LightBackground = Color(0xFFFFFFFF)
val DarkBackground = Color(0xFF1E1E1E)
