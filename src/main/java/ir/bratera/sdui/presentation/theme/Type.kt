package ir.bratera.sdui.presentation.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ir.bratera.app.R

/**
 * Only Medium and Bold faces exist; other requested weights resolve to the nearest of these two.
 */
val AnjomanFontFamily = FontFamily(
    Font(R.font.anjoman_medium, weight = FontWeight.Medium),
    Font(R.font.anjoman_bold, weight = FontWeight.Bold),
)

// Set of Material typography styles to start with
val Typography = Typography(
    h1 = Typography().h1.copy(fontFamily = AnjomanFontFamily),
    h2 = Typography().h2.copy(fontFamily = AnjomanFontFamily),
    h3 = Typography().h3.copy(fontFamily = AnjomanFontFamily),
    h4 = Typography().h4.copy(fontFamily = AnjomanFontFamily),
    h5 = Typography().h5.copy(fontFamily = AnjomanFontFamily),
    h6 = Typography().h6.copy(fontFamily = AnjomanFontFamily),
    subtitle1 = Typography().subtitle1.copy(fontFamily = AnjomanFontFamily),
    subtitle2 = Typography().subtitle2.copy(fontFamily = AnjomanFontFamily),
    body1 = Typography().body1.copy(fontFamily = AnjomanFontFamily),
    body2 = Typography().body2.copy(fontFamily = AnjomanFontFamily),
    button = Typography().button.copy(fontFamily = AnjomanFontFamily),
    caption = Typography().caption.copy(fontFamily = AnjomanFontFamily),
    overline = Typography().overline.copy(fontFamily = AnjomanFontFamily),
)

/**
 * All seven text* styles below are identical: 16sp, Normal weight, this family. They ignore the
 * receiver and build a new TextStyle on every read. Normal (400) has no matching face, so it
 * renders with Medium (500).
 */
val Typography.textLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textNormal
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textSmall
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textVerySmall
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )

val Typography.textXXXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AnjomanFontFamily
    )
