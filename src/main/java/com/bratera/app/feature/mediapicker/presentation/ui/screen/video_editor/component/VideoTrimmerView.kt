package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.uikit.EditorBottomBar
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.feature.mediapicker.utils.videoDurationMillis
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.trimmer.TrimParams

/**
 * Picks the part of the original video to keep, no shorter than the option's minimum and no
 * longer than its maximum. Applying reports the range; while the trim runs its progress shows and
 * cancel stops it. Leaving this view also stops a running trim.
 */
@Composable
fun VideoTrimmerView(
    modifier: Modifier = Modifier,
    state: VideoEditorState,
    onTrimClick: () -> Unit,
    onTrimFinished: () -> Unit,
    onApplyTrimClick: (TrimParams) -> Unit,
    onTrimVideoErrorReceived: () -> Unit,
) {
    val context = LocalContext.current
    val uri = state.media.getOriginalUri()
    val duration = remember(uri) { uri.videoDurationMillis(context) ?: 0L }
    val minMs = (state.videoTrimDuration.min ?: 0L).coerceAtMost(duration)
    val maxMs = state.videoTrimDuration.max ?: duration
    var range by remember(duration) { mutableStateOf(0f..minOf(duration, maxMs).toFloat()) }

    DisposableEffect(Unit) { onDispose(onTrimFinished) }

    LaunchedEffect(state.trimError) {
        state.trimError?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            onTrimVideoErrorReceived()
        }
    }

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            MediaView(media = state.media, showOnlyOriginalMedia = true)
        }
        Column(
            modifier = Modifier.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        ) {
            RangeSlider(
                value = range,
                enabled = !state.loading && duration > 0,
                valueRange = 0f..duration.toFloat().coerceAtLeast(1f),
                onValueChange = { new ->
                    val length = new.endInclusive - new.start
                    if (length >= minMs && length <= maxMs) range = new
                },
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = formatMs(range.start.toLong()), style = BrateraTextStyle.body_Small_Regular)
                Text(text = formatMs(range.endInclusive.toLong()), style = BrateraTextStyle.body_Small_Regular)
            }
            state.trimProgress?.takeIf { state.loading }?.let { progress ->
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), progress = { progress })
            }
        }
        EditorBottomBar(
            disableConfirm = state.loading || duration <= 0,
            disableCancel = false,
            onConfirmClick = { onApplyTrimClick(TrimParams(range.start.toLong(), range.endInclusive.toLong())) },
            onCancelClick = if (state.loading) onTrimFinished else onTrimClick,
        )
    }
}

private fun formatMs(ms: Long): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
