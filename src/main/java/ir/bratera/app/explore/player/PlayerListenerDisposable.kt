/*
 * Detaches a Player.Listener from the player when a Compose DisposableEffect leaves composition or
 * its keys change.
 */
package ir.bratera.app.explore.player

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerListenerDisposable(
    private val exoPlayer: SimpleExoPlayer,
    private val listener: Player.Listener
) : DisposableEffectResult {
    override fun dispose() = exoPlayer.removeListener(listener)
}
