/*
 * Shows a modal loading dialog with a spinning refresh icon and a title. When a progress value is
 * given, it also shows a linear bar and a whole-number percentage. The progressValue parameter
 * switches these determinate parts on and off and is read on a 0 to 100 scale. An infinite
 * transition spins the icon, and a short tween eases the bar between successive values.
 */
package com.bratera.app.feature_story.createreel.presentation.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A null progressValue gives an indeterminate dialog with only the icon and title. With the
 * default flags and the no-op onDismissRequest, back presses and outside taps leave the dialog
 * open, so the caller must stop composing it to close it.
 */
@Composable
fun ProgressBarLoadingDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    progressValue: Float? = null,
    title: String = stringResource(id = R.string.loading),
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "refresh_rotation")
    // The value runs from 360 down to 0, so the icon turns counterclockwise one full turn every
    // 2000 ms. Restart jumps back to 360, which looks the same as 0, so the spin shows no seam.
    val rotation = infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    val dialogShape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)

    // Smooth out animation values
    val animatedProgress by animateFloatAsState(
        targetValue = progressValue ?: 0f,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ),
        label = "progressAnimation"
    )

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // The same shape is used for both background and clip, so the full-width bar at the top is
        // cut to the rounded corners instead of being drawn square over them.
        Column(
            modifier = modifier
                .width(327.dp)
                .background(
                    BrateraTheme.colorScheme.lightSurface,
                    dialogShape
                )
                .clip(
                    dialogShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (progressValue != null) {
                // Dividing by 100 maps the 0 to 100 input onto the indicator's 0 to 1 range, so 45
                // becomes 0.45. An exact 0 skips the tween, so a reset from 100 snaps to empty
                // instead of sliding back over 300 ms.
                LinearProgressIndicator(
                    progress = {
                        (if (progressValue == 0f) progressValue else animatedProgress) / 100
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = BrateraTheme.colorScheme.primaryIcon,
                    trackColor = BrateraTheme.colorScheme.lightPrimarySurface.copy(alpha = 0.3f)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_8,
                        vertical = MediaComponentAdapter.defaultPadding12(BrateraTheme)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BrateraIcon(
                    modifier = Modifier.rotate(rotation.value),
                    painter = painterResource(id = R.drawable.icon_refresh),
                    tint = BrateraTheme.colorScheme.primaryIcon
                )
                // Three dots are always appended, so a title of Uploading is shown as Uploading...
                // on screen.
                Text(
                    text = "$title...",
                    modifier = Modifier
                        .padding(
                            start = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                        ),
                    color = BrateraTheme.colorScheme.paragraphText2,
                    style = BrateraTextStyle.body_Large_Regular
                )
                if (progressValue != null) {
                    // The weighted spacer takes up the leftover row width, which pushes the
                    // percentage to the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // toInt truncates, so 99.7 shows as 99. The number reads the raw
                    // progressValue, so it jumps straight to the new value while the bar is still
                    // easing toward it.
                    Text(
                        text = "${progressValue.toInt()}٪",
                        modifier = Modifier
                            .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme)),
                        color = BrateraTheme.colorScheme.primaryText,
                        style = BrateraTextStyle.body_Small_Bold
                    )
                }
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun LoadingDialogIndeterminatePreview() {
    BrateraTheme {
        // Passing null previews the indeterminate state, with no bar and no percentage.
        ProgressBarLoadingDialog(progressValue = null)
    }
}
