package com.bratera.app.uikit.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.bratera.app.uikit.R

/**
 * The typography of the design system: each name pairs a size tier (heading1 largest, caption_Small
 * smallest) with a weight of the app font.
 */
@Suppress("PropertyName", "ObjectPropertyName")
object BrateraTextStyle {

    val fontFamily = FontFamily(
        Font(R.font.dana_fanum_regular, FontWeight.Normal),
        Font(R.font.dana_fanum_medium, FontWeight.Medium),
        Font(R.font.dana_fanum_bold, FontWeight.Bold),
        Font(R.font.dana_fanum_black, FontWeight.Black),
    )

    private fun style(size: TextUnit, weight: FontWeight) = TextStyle(
        fontFamily = fontFamily,
        fontWeight = weight,
        fontSize = size,
        lineHeight = size * 1.6f,
    )

    val heading1_Medium = style(28.sp, FontWeight.Medium)
    val heading1_Bold = style(28.sp, FontWeight.Bold)
    val heading2_Medium = style(24.sp, FontWeight.Medium)
    val heading2_Bold = style(24.sp, FontWeight.Bold)
    val heading3_Medium = style(20.sp, FontWeight.Medium)
    val heading3_Bold = style(20.sp, FontWeight.Bold)
    val heading4_Regular = style(16.sp, FontWeight.Normal)
    val heading4_Medium = style(16.sp, FontWeight.Medium)
    val heading4_Bold = style(16.sp, FontWeight.Bold)

    val subtitle_Large_Regular = style(15.sp, FontWeight.Normal)
    val subtitle_Large_Medium = style(15.sp, FontWeight.Medium)
    val subtitle_Large_Bold = style(15.sp, FontWeight.Bold)
    val subtitle_Small_Regular = style(14.sp, FontWeight.Normal)
    val subtitle_Small_Medium = style(14.sp, FontWeight.Medium)
    val subtitle_Small_Bold = style(14.sp, FontWeight.Bold)

    val body_Large_Regular = style(14.sp, FontWeight.Normal)
    val body_Large_Medium = style(14.sp, FontWeight.Medium)
    val body_Large_Bold = style(14.sp, FontWeight.Bold)
    val body_Small_Regular = style(13.sp, FontWeight.Normal)
    val body_Small_Medium = style(13.sp, FontWeight.Medium)
    val body_Small_Bold = style(13.sp, FontWeight.Bold)

    val caption_large_Regular = style(12.sp, FontWeight.Normal)
    val caption_large_Medium = style(12.sp, FontWeight.Medium)
    val caption_large_Bold = style(12.sp, FontWeight.Bold)
    val caption_Small_Regular = style(10.sp, FontWeight.Normal)
    val caption_Small_Medium = style(10.sp, FontWeight.Medium)
    val caption_Small_Bold = style(10.sp, FontWeight.Bold)

    // Other spellings of the same styles that some screens use.
    val bodyLargeRegular get() = body_Large_Regular
    @get:JvmName("getBodyLargeBoldAlias")
    val Body_Large_Bold get() = body_Large_Bold
    @get:JvmName("getCaptionSmallRegularAlias")
    val Caption_Small_Regular get() = caption_Small_Regular
}
