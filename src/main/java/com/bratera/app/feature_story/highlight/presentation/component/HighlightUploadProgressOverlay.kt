/*
 * Shows a blocking upload-progress overlay: a full-size dimmed layer with a white panel pinned to
 * its bottom edge, holding a title above a linear progress bar. The caller passes progress as an
 * integer percentage, which becomes the 0..1 fraction the bar expects.
 */
package com.bratera.app.feature_story.highlight.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun HighlightUploadProgressOverlay(
    title: String,
    progress: Int
) {
    // The layer fills its parent and dims whatever is behind it with the title text colour at half
    // alpha; BottomCenter alignment places the panel at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1.copy(alpha = 0.5f)),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(BrateraTheme.dimens.defaultDimens.padding_40 + BrateraTheme.dimens.defaultDimens.padding_40)
                .background(BrateraTheme.colorScheme.whiteSurface)
                .padding(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = BrateraTheme.colorScheme.titleText1,
                style = BrateraTextStyle.body_Large_Regular
            )

            LinearProgressIndicator(
                // progress is a percentage (0..100)
                progress = { progress.toFloat() / 100f },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_16),
                color = BrateraTheme.colorScheme.primarySurface,
                trackColor = BrateraTheme.colorScheme.lightSurface
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HighlightUploadProgressOverlayPreview() {
    BrateraTheme {
        // With progress 68 the bar renders about two-thirds filled.
        HighlightUploadProgressOverlay(
            title = "در حال بارگذاری در هایلایت",
            progress = 68
        )
    }
}
