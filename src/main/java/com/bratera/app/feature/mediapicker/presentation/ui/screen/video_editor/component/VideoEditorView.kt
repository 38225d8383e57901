package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** The video as it stands (trimmed once a trim was applied) and the trim option under it. */
@Composable
fun VideoEditorView(
    modifier: Modifier = Modifier,
    state: VideoEditorState,
    onTrimClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            MediaView(media = state.media)
        }
        MediaOptionItem(
            modifier = Modifier.padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16),
            resId = R.drawable.icon_crop,
            title = stringResource(R.string.trim),
            padding = BrateraTheme.dimens.defaultDimens.padding_8,
            onClick = onTrimClick,
        )
    }
}
