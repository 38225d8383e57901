/*
 * Detaches a PlayerListener from its player on disposal, so the player stops writing into Compose
 * state after the effect ends.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerListenerDisposable(
    private val exoPlayer: ExoPlayer,
    private val listener: PlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
    }
}
