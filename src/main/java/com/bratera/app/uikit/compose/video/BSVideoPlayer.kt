package com.bratera.app.uikit.compose.video

import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Plays [videoUrl] from [startPositionMs]. With [showControls], a tap shows or hides the
 * [ExoPlayerController] (play/pause, 10 s back and forward, seek, mute). [keepScreenOn] keeps the
 * screen awake while the player is shown. The player is released when this leaves composition.
 */
@Composable
fun BSVideoPlayer(
    modifier: Modifier = Modifier,
    videoUrl: String,
    autoPlay: Boolean = false,
    showControls: Boolean = true,
    isLooping: Boolean = false,
    startPositionMs: Long = 0L,
    keepScreenOn: Boolean = false,
) {
    val context = LocalContext.current
    val player = remember(videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl), startPositionMs)
            prepare()
        }
    }
    var isPlaying by remember(player) { mutableStateOf(autoPlay) }
    var isMute by remember(player) { mutableStateOf(false) }
    var controlsVisible by remember(player) { mutableStateOf(!autoPlay) }
    var position by remember(player) { mutableLongStateOf(startPositionMs) }
    var duration by remember(player) { mutableLongStateOf(0L) }

    player.repeatMode = if (isLooping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    player.playWhenReady = isPlaying
    player.volume = if (isMute) 0f else 1f

    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) isPlaying = false
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    LaunchedEffect(player) {
        while (true) {
            position = player.currentPosition
            duration = player.duration.coerceAtLeast(0L)
            delay(PROGRESS_UPDATE_MS)
        }
    }

    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = showControls,
        ) { controlsVisible = !controlsVisible }
    ) {
        key(player) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { SurfaceView(it).also { view -> player.setVideoSurfaceView(view) } },
                update = { it.keepScreenOn = keepScreenOn },
            )
        }
        if (showControls && controlsVisible) {
            ExoPlayerController(
                modifier = Modifier.fillMaxSize(),
                isPlaying = isPlaying,
                isMute = isMute,
                isFullScreen = false,
                currentDuration = position,
                totalDuration = duration,
                onPlayPauseClick = {
                    if (!isPlaying && player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
                    isPlaying = !isPlaying
                },
                onMuteClick = { isMute = !isMute },
                onFullScreenClick = null,
                onForwardClick = { player.seekTo((player.currentPosition + SEEK_STEP_MS).coerceAtMost(duration)) },
                onBackwardClick = { player.seekTo((player.currentPosition - SEEK_STEP_MS).coerceAtLeast(0L)) },
                onSliderChanged = { player.seekTo(it.toLong()) },
            )
        }
    }
}

private const val SEEK_STEP_MS = 10_000L
private const val PROGRESS_UPDATE_MS = 500L
