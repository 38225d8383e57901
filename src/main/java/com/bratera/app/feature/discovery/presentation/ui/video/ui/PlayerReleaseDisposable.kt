/*
 * Releases the ExoPlayer when its effect is disposed; a released player cannot be used again.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerReleaseDisposable(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
