/*
 * Player listener that copies the playback state into a Compose loading flag, so the UI can show
 * progress.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

class FeedStoryPlayerListener(
    private val isLoading: MutableState<Boolean>
): Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Idle and buffering both count as loading.
        isLoading.value =
            playbackState == Player.STATE_IDLE ||
                    playbackState == Player.STATE_BUFFERING
    }
}
