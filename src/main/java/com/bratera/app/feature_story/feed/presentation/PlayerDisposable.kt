/*
 * Dispose result for a player effect: it detaches the loading listener, then releases the player,
 * which cannot be used afterwards.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposable(
    private val exoPlayer: ExoPlayer,
    private val listener: FeedStoryPlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
        exoPlayer.release()
    }
}
