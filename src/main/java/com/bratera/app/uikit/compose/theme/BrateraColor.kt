package com.bratera.app.uikit.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The primitive palette of the design system. Screens normally read the semantic roles of
 * [com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema]; a few read these directly.
 */
object BrateraColor {
    val primary = Color(0xFFFF5C39)
    val lightPrimary = Color(0xFFFFE7DB)

    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val graySnowWhite = Color(0xFFF7F7F9)
    val grayWhite = Color(0xFFF5F5F5)

    val gray_100 = Color(0xFFE5E5E5)
    val gray_200 = Color(0xFFDFDFDF)
    val gray_300 = Color(0xFFB2B2B2)
    val gray_400 = Color(0xFF999999)
    val gray_500 = Color(0xFF7F7F7F)
    val gray_600 = Color(0xFF666666)
    val gray_700 = Color(0xFF333333)
    val gray_800 = Color(0xFF1E1E1E)

    val red = Color(0xFFE53935)
    val green_500 = Color(0xFF00C853)
    val blue = Color(0xFF1E88E5)
    val lightBlue = Color(0xFFE3F2FD)
    val yellow_100 = Color(0xFFFFF8E1)
    val yellow_500 = Color(0xFFFFA726)
    val purple_500 = Color(0xFF9C27B0)
}
