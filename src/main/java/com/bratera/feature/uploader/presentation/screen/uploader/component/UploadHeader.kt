/*
 * Draws an upload progress header from values its caller supplies, and keeps no state of its own
 * beyond the bar's animation. It lays out four parts top to bottom: a title row with an upload
 * icon and a close icon, a row with the success message and a whole-number percent, an animated
 * progress bar, and an error line that appears only when there is error text. The caller passes
 * progress on a 0–100 scale and owns the close action.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding12
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding4
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding8
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import format.formatPercent

/**
 * totalProgress must be on a 0–100 scale because the bar divides it by 100; for example, 45.7
 * draws the bar at 0.457 and shows the text as 45.
 */
@Composable
fun UploadHeaderView(
    modifier: Modifier = Modifier,
    totalProgress: Float,
    headerTitle: String,
    uploadSuccessMessage: String,
    uploadErrorMessage: String,
    onCloseClick: () -> Unit
) {
    val theme = BrateraTheme
    // Each new totalProgress starts a 300 ms linear tween from the value currently shown, so quick
    // updates glide instead of jumping. Only the bar reads this animated value.
    val animatedProgress by animateFloatAsState(
        targetValue = totalProgress,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
        label = "progressAnimation"
    )
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = theme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrateraIcon(
                painter = painterResource(R.drawable.icon_upload_line_24dp)
            )

            // With fill set to false, the title takes no more than the width left over, so a long
            // title wraps or clips while the close icon stays beside it and on screen.
            Text(
                modifier = Modifier
                    .weight(
                        1F,
                        false
                    )
                    .padding(start = defaultPadding8(theme)),
                text = headerTitle,
                color = theme.colorScheme.titleText1,
                textAlign = TextAlign.Start,
                style = BrateraTextStyle.heading4_Bold
            )

            // Passing null for both interactionSource and indication makes the close icon respond
            // to taps with no ripple or pressed feedback.
            BrateraIcon(
                modifier = Modifier.clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onCloseClick
                ),
                painter = painterResource(R.drawable.icon_close_fill_24dp)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = defaultPadding12(theme)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = uploadSuccessMessage,
                color = theme.colorScheme.paragraphText2,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.body_Small_Regular
            )
            // The label reads the raw totalProgress rather than the animated one, so it jumps
            // straight to the new value while the bar is still moving. toInt truncates, so 99.9
            // shows as 99.
            Text(
                modifier = Modifier.padding(start = defaultPadding8(theme)),
                text = formatPercent("٪", totalProgress.toInt()),
                color = theme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.body_Large_Bold
            )
        }

        // The progress lambda is read during drawing, so animation frames redraw the bar without
        // recomposing this function; for example, 50 becomes 0.5.
        LinearProgressIndicator(
            progress = { animatedProgress / 100 },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = defaultPadding4(theme))
                .height(theme.dimens.defaultDimens.padding_4),
            color = theme.colorScheme.primaryIcon,
            trackColor = theme.colorScheme.divider
        )

        // An empty uploadErrorMessage removes the error line from the layout entirely, so it takes
        // no space and adds no top padding.
        if (uploadErrorMessage.isNotEmpty())
            Text(
                modifier = Modifier.padding(top = defaultPadding12(theme)),
                text = uploadErrorMessage,
                color = theme.colorScheme.errorText,
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.caption_large_Regular
            )
    }

}

@Preview(showBackground = true)
@Composable
private fun PreviewError() {
    BrateraTheme {
    }
}
