/*
 * Detaches the listener from the player when the enclosing Compose DisposableEffect is disposed,
 * so it stops writing state afterwards.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.SimpleExoPlayer

class CustomPlayerListenerDisposer(
    private val exoPlayer: SimpleExoPlayer,
    private val listener: CustomPlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
    }
}
