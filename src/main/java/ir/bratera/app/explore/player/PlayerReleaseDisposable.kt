/*
 * Releases the ExoPlayer when the owning Compose effect is disposed; the player cannot be used
 * afterwards.
 */
package ir.bratera.app.explore.player

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerReleaseDisposable(
    private val exoPlayer: SimpleExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
