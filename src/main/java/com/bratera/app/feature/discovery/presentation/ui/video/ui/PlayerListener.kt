/*
 * Copies ExoPlayer state into Compose state holders each time the player reports a play-when-ready
 * or playback-state change, so composables reading those holders recompose. Each callback re-reads
 * every value from the player itself rather than using the callback arguments.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class PlayerListener(
    private val exoPlayer: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
    private val totalDuration: MutableLongState,
    private val videoTimer: MutableLongState,
    private val bufferedPercentage: MutableIntState,
    private val playbackState: MutableIntState
) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, newPlaybackState: Int) {
        super.onPlayerStateChanged(playWhenReady, newPlaybackState)
        // Reads playWhenReady rather than isPlaying, so this can be true while the player is still
        // buffering.
        isPlayingState.value = exoPlayer.playWhenReady
        totalDuration.longValue = exoPlayer.duration
        // Position is refreshed here only on state changes, not as playback advances.
        videoTimer.longValue = exoPlayer.contentPosition
        bufferedPercentage.intValue = exoPlayer.bufferedPercentage
        playbackState.intValue = exoPlayer.playbackState
    }

}
