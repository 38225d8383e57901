/*
 * Mirrors an ExoPlayer's status into Compose MutableState holders, so composables that read them
 * recompose when the player changes. Each state callback ignores its arguments and copies a fresh
 * snapshot from the player itself. Position and buffering therefore update only at state changes.
 * Each video size change recomputes the display height in Dp.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

@Suppress("BooleanLiteralArgument")
class CustomPlayerListener(
    private val exoPlayer: SimpleExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
    private val totalDurationState: MutableState<Long>,
    private val videoTimerState: MutableState<Long>,
    private val bufferedPercentageState: MutableState<Int>,
    private val playbackStateState: MutableState<Int>,
    private val density: Density,
    private val heightState: MutableState<Dp>,

    ) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        isPlayingState.value = exoPlayer.playWhenReady
        totalDurationState.value = exoPlayer.duration
        videoTimerState.value = exoPlayer.contentPosition
        bufferedPercentageState.value = exoPlayer.bufferedPercentage
        playbackStateState.value = exoPlayer.playbackState
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // The product equals the pixel height, so 1920 by 1080 gives 1920 × 0.5625 = 1080 px,
        // which toDp turns into 540 dp at density 2.
        val heightDp = with(density) {
            (videoSize.width * (videoSize.height.toFloat() / videoSize.width)).toDp()
        }
        heightState.value = heightDp
    }
}
