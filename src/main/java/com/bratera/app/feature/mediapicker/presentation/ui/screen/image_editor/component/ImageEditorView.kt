/*
 * Lays out the image editor body as a square media preview with the option actions below it. While
 * the state reports loading, a spinner sits over the preview. ImageEditorView reads only media and
 * loading from ImageEditorState. It passes the rotate and crop lambdas unchanged to
 * ImageEditorOption, so the caller handles every state change these clicks cause. The preview
 * renders the default state with no-op callbacks.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Preview(showBackground = true)
@Composable
private fun ImageEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        ImageEditorView(
            modifier = modifier,
            onCropClick = {},
            onRotateClick = {},
            imageEditorUiState = ImageEditorState.defaultState
        )
    }
}

/**
 * Places rotate first and crop second in a row that wraps its content, with padding_42 between the
 * two items.
 */
@Composable
private fun ImageEditorOption(
    modifier: Modifier = Modifier,
    onRotateClick: () -> Unit,
    onCropClick: () -> Unit
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_8
            ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_42),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediaOptionItem(
            resId = com.bratera.app.uikit.R.drawable.icon_refresh,
            title = stringResource(id = R.string.rotate),
            padding = MediaComponentAdapter.defaultPadding8(BrateraTheme),
            onClick = onRotateClick,
        )

        MediaOptionItem(
            resId = com.bratera.app.uikit.R.drawable.icon_crop,
            title = stringResource(id = R.string.framing),
            padding = MediaComponentAdapter.defaultPadding8(BrateraTheme),
            onClick = onCropClick,
        )
    }
}

@Composable
fun ImageEditorView(
    modifier: Modifier = Modifier,
    imageEditorUiState: ImageEditorState,
    onCropClick: () -> Unit,
    onRotateClick: () -> Unit,
) {
    // Horizontal padding is applied before fillMaxWidth, so the content width is the available
    // width minus 24 on each side. The resulting chain is then handed to
    // applyWhiteSurfaceBackground.
    Column(
        modifier = MediaComponentAdapter.applyWhiteSurfaceBackground(
            BrateraTheme,
            modifier
                .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
                .fillMaxWidth()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Box stacks its children, so the loading indicator draws on top of the media instead of
        // pushing it down.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // aspectRatio(1f) makes the height equal the width, so a 300dp-wide preview is 300dp
            // tall.
            MediaView(
                modifier = Modifier.aspectRatio(1f),
                media = imageEditorUiState.media,
            )

            // The media stays visible underneath while the indicator is shown.
            if (imageEditorUiState.loading) {
                BSLoading(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }

        // The weighted spacer takes the leftover vertical space, pushing the options to the bottom
        // when the parent gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        // No modifier is passed here, so the Row is centred by the Column's horizontalAlignment.
        ImageEditorOption(
            onRotateClick = onRotateClick,
            onCropClick = onCropClick
        )
    }
}
