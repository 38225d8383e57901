/*
 * Shows a placeholder for an empty gallery: an illustration, a title and a description, stacked
 * and centered horizontally in one column. The column fills all the space it is given, on a white
 * surface background. Each child sets only top padding from theme dimensions (padding_48,
 * padding_20 and defaultPadding8), so the gaps build downward from the top edge. A preview renders
 * the view inside BrateraTheme.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding8
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaSelectionEmptyView(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and fillMaxSize is added before the result
    // goes to applyWhiteSurfaceBackground.
    Column(
        modifier = BrateraTheme.applyWhiteSurfaceBackground(modifier.fillMaxSize()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration comes from the shared uikit resources, not from this feature's R.
        BrateraIcon(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_48),
            painter = painterResource(com.bratera.app.uikit.R.drawable.illustration_empty_image)
        )
        Text(
            modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_20),
            text = stringResource(R.string.gallery_is_empty_title),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.heading4_Medium
        )
        // This gap comes from BrateraTheme.defaultPadding8, while the two gaps above come from
        // dimens.defaultDimens.
        Text(
            modifier = Modifier.padding(top = BrateraTheme.defaultPadding8),
            text = stringResource(R.string.gallery_is_empty_description),
            color = BrateraTheme.colorScheme.captionText1,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    // The view reads BrateraTheme colors and dimens, so the preview needs the theme around it.
    BrateraTheme {
        MediaSelectionEmptyView()
    }
}
