/*
 * Renders a product name in a block that is always two lines high, using the theme's title colour
 * and a 20.sp line height, and ends longer text with an ellipsis.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * This value is both maxLines and minLines, so a one-line title still takes two lines of height
 * and neighbouring titles line up.
 */
private const val maxAndMinLine = 2
private val lineHeight = 20.sp

@Composable
fun ProductTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // The lineHeight argument given here overrides the line height from the style.
    Text(
        text = text,
        modifier = modifier,
        color = BrateraTheme.colorScheme.titleText2,
        lineHeight = lineHeight,
        maxLines = maxAndMinLine,
        minLines = maxAndMinLine,
        textAlign = TextAlign.Start,
        style = BrateraTextStyle.body_Small_Medium,
        overflow = TextOverflow.Ellipsis
    )
}


@Preview(showBackground = true)
@Composable
private fun ProductTitlePreview() {
    BrateraTheme {
        // The explicit line break and the long second line show the two-line limit and the
        // ellipsis.
        ProductTitle(
            text = "دکمه مربوط به کالا در جوکر کالا مشابه کالای\n" + "تسبیح طرح چوبی ۳۳ دانه با کیف دنج ؟؟"
        )
    }
}
