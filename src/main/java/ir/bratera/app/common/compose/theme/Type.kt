/*
 * Builds the app's text styles on one bundled font family with regular, medium and bold files. The
 * Material Typography keeps every default size and weight but swaps in that family, while the
 * extension getters add fixed styles whose text direction follows their content.
 */
package ir.bratera.app.common.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import ir.bratera.app.R

/**
 * Text asking for Normal, Medium or Bold weight resolves to the matching font resource in this
 * family.
 */
val AnjomanFontFamily = FontFamily(
  Font(R.font.anjoman_regular, FontWeight.Normal),
  Font(R.font.anjoman_medium, FontWeight.Medium),
  Font(R.font.anjoman_bold, FontWeight.Bold)
)

/**
 * Each slot copies a default Material style and changes only fontFamily, so sizes, weights and
 * letter spacing stay the Material values.
 */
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
 * Each getter ignores its receiver and builds a new TextStyle on every read, only inside
 * composition; TextDirection.Content takes direction from the text itself, so right-to-left text
 * lays out right-to-left.
 */
val Typography.textVerySmall: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 10.sp,
    textDirection = TextDirection.Content
  )
val Typography.textSmall: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    textDirection = TextDirection.Content
  )
val Typography.textNormal: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    textDirection = TextDirection.Content
  )
/**
 * Same as textNormal except the weight, which selects the bold font file.
 */
val Typography.textBoldNormal: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 14.sp,
    textDirection = TextDirection.Content
  )
val Typography.textLarge: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    textDirection = TextDirection.Content
  )
/**
 * Bold twin of textLarge at 16 sp; sizes across these getters run 10, 12, 14 and 16 sp.
 */
val Typography.textBoldLarge: TextStyle
  @Composable
  get() = TextStyle(
    fontFamily = AnjomanFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    textDirection = TextDirection.Content
  )
