package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
private fun CreateStoryUploadProgress(modifier: Modifier = Modifier, progress: Float) {
    Column(
        modifier = BrateraTheme.applyWhiteSurfaceBackground(modifier)
            .padding(BrateraTheme.dimens.defaultDimens.padding_8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // toInt() truncates, so 99.9 reads "%99" while the bar is almost full. The percent
            // sign is placed before the number.
            Text(
                text = "%${progress.toInt()}",
                style = BrateraTextStyle.body_Small_Regular,
                color = BrateraTheme.colorScheme.titleText1,
            )
            // The weighted spacer takes all remaining width, pushing the status text to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.is_uploading_story),
                style = BrateraTextStyle.body_Small_Regular,
                color = BrateraTheme.colorScheme.titleText1,
            )
        }
        // The indicator expects a fraction, so 82 becomes 0.82.
        LinearProgressIndicator(
            // progress is given in percent
            progress = { progress / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrateraTheme.dimens.defaultDimens.padding_16),
            color = BrateraTheme.colorScheme.primarySurface,
            trackColor = BrateraTheme.colorScheme.disable4,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CreateStoryUploadingPreview() {
    BrateraTheme {
        // Renders the label "%82" and a bar filled to 0.82.
        CreateStoryUploadProgress(progress = 82f)
    }
}

@Composable
private fun PreviewFixedWidgetCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
        color = Color(0xEEFFFFFF),
    ) {
        Column(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = BrateraTextStyle.body_Large_Bold,
            )
            Text(
                text = subtitle,
                style = BrateraTextStyle.body_Small_Regular,
            )
        }
    }
}
