/*
 * Draws a one-row top bar for a media picker: an optional back icon on the left, then a flexible
 * gap, then optional camera and video icons and an album-picker text button on the right. Each
 * control appears only when its click lambda is non-null, so callers set the layout by which
 * callbacks they pass. The capture icons also depend on showCaptureButtons. A disabled capture
 * icon stays visible at half opacity but ignores taps.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.R
import com.bratera.app.feature.mediapicker.R as MediaPickerR

@Composable
fun MediaSelectionTopBar(
    modifier: Modifier = Modifier,
    albumName: String? = null,
    showCaptureButtons: Boolean = true,
    disableCameraIcon: Boolean = false,
    disableVideoIcon: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    onCameraClicked: (() -> Unit)? = null,
    onVideoClicked: (() -> Unit)? = null,
    onAlbumClick: (() -> Unit)? = null
) {
    // The caller's modifier goes into the background helper first, so the full width and padding
    // below are chained after anything the caller supplied.
    Row(
        modifier = MediaComponentAdapter.applyWhiteSurfaceBackground(BrateraTheme, modifier, null, 2, null)
            .fillMaxWidth()
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = MediaComponentAdapter.defaultPadding12(BrateraTheme)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lambda serves as the visibility switch: a null onBackClicked leaves the icon out
        // rather than drawing an inert one. The clip comes before clickable, so the unbounded
        // ripple is confined to a circle.
        onBackClicked?.let {
            BrateraIcon(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBackClicked
                    ),
                painter = painterResource(R.drawable.icon_back_24dp)
            )
        }
        // The weighted spacer takes all leftover width, which pushes every later control to the
        // end of the row even when the back icon is absent.
        Spacer(modifier = Modifier.weight(1f))
        // When this is false, both capture icons are hidden even if their callbacks are set. The
        // album button below is unaffected.
        if (showCaptureButtons) {
            onCameraClicked?.let {
                // Example: disableCameraIcon = true gives alpha 0.5 and enabled = false, so the
                // icon is drawn dimmed, shows no ripple and never calls onCameraClicked. The start
                // padding sits before the clip, so the 24-unit gap stays outside the circular tap
                // area.
                val cameraAlpha = if (disableCameraIcon) 0.5f else 1f
                BrateraIcon(
                    modifier = Modifier
                        .padding(start = MediaComponentAdapter.defaultPadding24(BrateraTheme))
                        .clip(CircleShape)
                        .alpha(cameraAlpha)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            enabled = !disableCameraIcon,
                            onClick = onCameraClicked,
                        ),
                    painter = painterResource(R.drawable.icon_take_camera_line)
                )
            }
            // This follows the same rules as the camera icon but uses its own flag, so either icon
            // can be disabled alone.
            onVideoClicked?.let {
                val videoAlpha = if (disableVideoIcon) 0.5f else 1f
                BrateraIcon(
                    modifier = Modifier
                        .padding(start = MediaComponentAdapter.defaultPadding24(BrateraTheme))
                        .clip(CircleShape)
                        .alpha(videoAlpha)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            enabled = !disableVideoIcon,
                            onClick = onVideoClicked,
                        ),
                    painter = painterResource(R.drawable.icon_video_camera_line)
                )
            }
        }
        // A null albumName falls back to the localized gallery_all_name string. The button is
        // drawn whenever onAlbumClick is set, whatever the value of showCaptureButtons.
        onAlbumClick?.let {
            BSTextButton(
                modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding24(BrateraTheme)),
                text = albumName ?: stringResource(MediaPickerR.string.gallery_all_name),
                size = BSTextButtonSize.Size32,
                type = BSTextButtonType.TextSecondary,
                iconPosition = BSTextButtonIconPosition.RightIcon(R.drawable.icon_arrow_down_line_24dp),
                onClick = onAlbumClick
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
    }
}
