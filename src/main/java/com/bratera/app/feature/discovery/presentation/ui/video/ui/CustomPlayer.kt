package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.delay

/**
 * Plays [videoUrl] from [position] with the overlay controls; a tap shows or hides them. It
 * starts at once when [isPlaying] is true, as on the full screen, whose overlay then shows the
 * minimize icon. The full-screen icon hands the current position to [onFullScreenClick].
 */
@Composable
fun CustomPlayer(
    modifier: Modifier,
    videoUrl: String,
    isVertical: Boolean = false,
    isPlaying: Boolean = false,
    position: Long = 0L,
    onFullScreenClick: (Long) -> Unit
) {
    val context = LocalContext.current
    val exoPlayer = remember(videoUrl) {
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            seekTo(position)
            playWhenReady = isPlaying
        }
    }
    val isPlayingState = remember { mutableStateOf(isPlaying) }
    val totalDuration = remember { mutableLongStateOf(0L) }
    val videoTimer = remember { mutableLongStateOf(position) }
    val bufferedPercentage = remember { mutableIntStateOf(0) }
    val playbackState = remember { mutableIntStateOf(exoPlayer.playbackState) }
    var isMute by remember { mutableStateOf(false) }
    var showControls by remember { mutableStateOf(true) }
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(exoPlayer) {
        val listener = PlayerListener(exoPlayer, isPlayingState, totalDuration, videoTimer, bufferedPercentage, playbackState)
        exoPlayer.addListener(listener)
        PlayerListenerDisposable(exoPlayer, listener)
    }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) exoPlayer.playWhenReady = false
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    DisposableEffect(exoPlayer) { PlayerReleaseDisposable(exoPlayer) }
    // The listener only fires on state changes, so the shown time is polled while playing.
    LaunchedEffect(exoPlayer, isPlayingState.value) {
        while (isPlayingState.value) {
            videoTimer.longValue = exoPlayer.contentPosition
            delay(500)
        }
    }

    Box(modifier = modifier.clickable { showControls = !showControls }) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                PlayerView(it).apply {
                    player = exoPlayer
                    useController = false
                    resizeMode = if (isVertical) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        )
        AnimatedVisibility(visible = showControls, modifier = Modifier.align(Alignment.BottomCenter)) {
            PlayerControlsOverlay(
                scope = this,
                modifier = Modifier.fillMaxWidth(),
                timer = videoTimer.longValue,
                duration = totalDuration.longValue.coerceAtLeast(0L),
                onSeekChanged = SeekChangedLambda { exoPlayer.seekTo(it.toLong()) },
                onPauseToggle = { exoPlayer.playWhenReady = !exoPlayer.playWhenReady },
                onMuteToggle = {
                    isMute = !isMute
                    exoPlayer.volume = if (isMute) 0f else 1f
                },
                onFullScreenClick = { onFullScreenClick(exoPlayer.currentPosition) },
                playing = isPlayingState.value,
                isMute = isMute,
                isFullScreen = isPlaying
            )()
        }
    }
}
