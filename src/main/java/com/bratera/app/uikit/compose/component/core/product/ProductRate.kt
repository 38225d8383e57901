/*
 * Shows a product's rating and review count side by side in a row aligned to the end, or emits
 * nothing when both are zero. The rating goes to RatingView as text, and the count is wrapped in
 * parentheses with a localized word.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductRate(
    modifier: Modifier = Modifier,
    rate: Float = 0f,
    reviewNumber: Int = 0
) {
    // Only the case where both values are zero skips the Row; below, each child is shown only when
    // its own value is positive.
    if (rate == 0f && reviewNumber == 0) return
    else Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        if (rate > 0) {
            // Float.toString() sets the displayed text, so 5f becomes "5.0" and 4.5f becomes
            // "4.5".
            RatingView(
                rating = rate.toString(),
                paddingItem = BrateraTheme.dimens.defaultDimens.padding_12,
                ratingTextStyle = BrateraTextStyle.caption_Small_Bold,
                ratingTextColor = BrateraTheme.colorScheme.paragraphText2
            )
        }
        if (reviewNumber > 0) {
            // With reviewNumber 100 this renders "(100 " plus the R.string.comment text plus ")".
            // The small start padding separates it from the rating.
            Text(
                text = "(${reviewNumber} ${stringResource(R.string.comment)})",
                modifier = Modifier.padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_2
                ),
                color = BrateraTheme.colorScheme.captionText1,
                style = BrateraTextStyle.caption_Small_Regular,
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun ProductRatePreview() {
    BrateraTheme {
        // Both values are positive, so the preview shows the rating and the review count together.
        ProductRate(
            rate = 5f, reviewNumber = 100
        )
    }
}
