/*
 * Releases the player when the enclosing DisposableEffect is disposed, after which it cannot be
 * used for playback.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.SimpleExoPlayer

class CustomPlayerReleaser(private val exoPlayer: SimpleExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
