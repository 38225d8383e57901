/*
 * Copies an ExoPlayer's playback status into Compose MutableState holders so that UI reading them
 * recomposes. On each player state change it takes a fresh snapshot of play intent, duration,
 * content position, buffered percentage and playback state from the player itself. A video size
 * change recomputes the height state in dp using the supplied Density.
 */
package ir.bratera.app.explore.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

class PlayerListener(
    private val exoPlayer: SimpleExoPlayer,
    private val isPlayingState: MutableState<Boolean>,
    private val totalDurationState: MutableState<Long>,
    private val videoTimerState: MutableState<Long>,
    private val bufferedPercentageState: MutableState<Int>,
    private val playbackStateState: MutableState<Int>,
    private val density: Density,
    private val heightState: MutableState<Dp>
) : Player.Listener {

    /**
     * Both arguments are ignored; every value is read from exoPlayer at call time. Position and
     * buffering therefore change only when this callback fires, since nothing in this class polls.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // playWhenReady can be true while the player is still buffering.
        setIsPlaying(exoPlayer.playWhenReady)
        setTotalDuration(exoPlayer.duration)
        setVideoTimer(exoPlayer.contentPosition)
        setBufferedPercentage(exoPlayer.bufferedPercentage)
        setPlaybackState(exoPlayer.playbackState)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Player height follows the video's aspect ratio, converted from pixels to dp
        val ratio: Float = videoSize.height.toFloat() / videoSize.width
        // Ratio times width returns the pixel height. For example, 1920x1080 gives 0.5625 × 1920 =
        // 1080 px, which is 360 dp at density 3.
        setHeightState(with(density) { (ratio * videoSize.width).toDp() })
    }

    private fun setHeightState(height: Dp) {
        heightState.value = height
    }

    private fun setIsPlaying(isIt: Boolean) {
        isPlayingState.value = isIt
    }

    private fun setTotalDuration(duration: Long) {
        this.totalDurationState.value = duration
    }

    private fun setVideoTimer(timer: Long) {
        this.videoTimerState.value = timer
    }

    private fun setBufferedPercentage(percentage: Int) {
        this.bufferedPercentageState.value = percentage
    }

    private fun setPlaybackState(playbackState: Int) {
        this.playbackStateState.value = playbackState
    }
}
