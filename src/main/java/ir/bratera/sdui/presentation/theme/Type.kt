/*
 * Gives every Material text style the anjoman font family and adds size-named text styles as
 * extensions on Typography.
 */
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
 * Only Medium and Bold faces are bundled, so a style that asks for another weight, such as the
 * Normal weight used below, is drawn with the closest available face.
 */
val anjomanFontFamily = FontFamily(
    Font(R.font.anjoman_medium, weight = FontWeight.Medium),
    Font(R.font.anjoman_bold, weight = FontWeight.Bold),
)

// Set of Material typography styles to start with
val Typography = Typography(
    h1 = Typography().h1.copy(fontFamily = anjomanFontFamily),
    h2 = Typography().h2.copy(fontFamily = anjomanFontFamily),
    h3 = Typography().h3.copy(fontFamily = anjomanFontFamily),
    h4 = Typography().h4.copy(fontFamily = anjomanFontFamily),
    h5 = Typography().h5.copy(fontFamily = anjomanFontFamily),
    h6 = Typography().h6.copy(fontFamily = anjomanFontFamily),
    subtitle1 = Typography().subtitle1.copy(fontFamily = anjomanFontFamily),
    subtitle2 = Typography().subtitle2.copy(fontFamily = anjomanFontFamily),
    body1 = Typography().body1.copy(fontFamily = anjomanFontFamily),
    body2 = Typography().body2.copy(fontFamily = anjomanFontFamily),
    button = Typography().button.copy(fontFamily = anjomanFontFamily),
    caption = Typography().caption.copy(fontFamily = anjomanFontFamily),
    overline = Typography().overline.copy(fontFamily = anjomanFontFamily),
)

/**
 * This getter and the six after it each build a new 16sp, Normal-weight anjoman style on every
 * read, so choosing one name over another gives the same text.
 */
val Typography.textLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textNormal
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textSmall
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textVerySmall
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )

val Typography.textXXXLarge
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = anjomanFontFamily
    )
