package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/*
 * Root layout of the story creation screen: the toolbar, a 9:16 editor area
 * and, below it, either the upload progress or the bottom controls.
 */
@Composable
fun CreateStoryScreen(
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
    editorContent: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().background(color = Color.Black)) {
        Column(modifier = Modifier.fillMaxSize()) {
            CreateStoryToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_16,
                        end = BrateraTheme.dimens.defaultDimens.padding_16,
                        top = BrateraTheme.dimens.defaultDimens.padding_24
                    ),
                state = state,
                onAction = onAction
            )

            // weight(1f) gives this area whatever height the toolbar and bottom row leave, and
            // TopCenter pins the 9:16 frame to its top.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16),
                contentAlignment = Alignment.TopCenter
            ) {
                // The 0.5625 ratio is 9:16. Padding comes before aspectRatio and background, so
                // the grey area is exactly 9:16 and excludes the side padding. For example, a
                // 392dp row leaves 360dp of width and a 640dp height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_16)
                        .aspectRatio(0.5625f)
                        .background(color = Color(0xFF222222)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Until a media URI exists, only the grey placeholder is shown and the editor
                    // is not composed.
                    if (state.mediaUri != null) {
                        editorContent()
                    }

                    // This is declared after the editor so it draws on top of it, anchored to the
                    // frame's bottom edge.
                    if (state.isFixedWidgetMode) {
                        CreateStoryFixedWidgetOverlay(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_16),
                            state = state,
                            onAction = onAction
                        )
                    }
                }
            }

            // While uploading, the progress replaces the bottom bar, so its controls are not
            // shown. A null progress is drawn as 0.
            if (state.isUploading) {
                CreateStoryUploadProgress(
                    modifier = Modifier.fillMaxWidth(),
                    progress = state.uploadProgress ?: 0f
                )
            } else {
                CreateStoryBottomBar(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    onAction = onAction
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateStoryScreenPreview() {
    BrateraTheme {
        CreateStoryScreen(
            state = CreateStoryScreenState(),
            onAction = {},
            editorContent = {}
        )
    }
}

/**
 * A 36dp square tap target showing a "T" glyph.
 */
@Composable
private fun CreateStoryTextTool(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .size(BrateraTheme.dimens.defaultDimens.padding_36)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "T",
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.heading2_Bold
        )
    }
}
