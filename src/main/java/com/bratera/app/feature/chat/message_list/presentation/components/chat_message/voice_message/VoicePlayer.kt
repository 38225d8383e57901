/*
 * Wraps an ExoAudioPlayer behind ChatMediaPlayer and publishes its callbacks and the outcome of
 * each call into one MutableStateFlow of MediaPlaybackState. initWithMedia must run first because
 * it creates the player. Until then, the player calls are skipped through null-safe access and
 * duration reads zero. Exceptions from the player are caught and published as Error states rather
 * than thrown. releasePlayer drops the instance, so a later initWithMedia starts over.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaPlayer
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.uikit.audio.ExoAudioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VoicePlayer(
    val context: Context,
    defaultState: MediaPlaybackState = MediaPlaybackState.Idle,
) : ChatMediaPlayer {
    private var player: ExoAudioPlayer? = null
    /**
     * Translates player callbacks into state values; Completed, Ready and Playing read the current
     * duration at the moment the callback fires.
     */
    private val playerListener = object : ExoAudioPlayer.PlayerState {
        override fun onBuffering(percentage: Int) {
            mediaPlaybackState.value = MediaPlaybackState.Buffering(percentage)
        }

        override fun onCompletion() {
            mediaPlaybackState.value = MediaPlaybackState.Completed(duration)
        }

        override fun onPlaying(position: Long) {
            mediaPlaybackState.value =
                MediaPlaybackState.Playing(position.toDuration(DurationUnit.MILLISECONDS), duration)
        }

        override fun onReady() {
            mediaPlaybackState.value = MediaPlaybackState.Ready(duration)
        }
    }

    /**
     * Zero while no player exists, so states built before initWithMedia or after releasePlayer
     * carry Duration.ZERO.
     */
    override val duration: Duration
        get() = player?.duration ?: Duration.ZERO

    override val mediaPlaybackState = MutableStateFlow(defaultState)

    override fun initWithMedia(mediaPath: String) {
        try {
            player = ExoAudioPlayer(context, playerListener)
            player!!.initWithMedia(mediaPath)
        } catch (ex: Exception) {
            mediaPlaybackState.value = MediaPlaybackState.Error(ex)
        }
    }

    override fun isPlaying(): Boolean = player?.isPlaying() == true

    override fun pause() {
        try {
            player?.pause()
            // Paused is published even when no player exists, because the null-safe call above
            // does not throw.
            mediaPlaybackState.value = MediaPlaybackState.Paused(duration)
        } catch (ex: Exception) {
            mediaPlaybackState.value = MediaPlaybackState.Error(ex)
        }
    }

    override fun releasePlayer() {
        try {
            player?.releasePlayer()
            mediaPlaybackState.value = MediaPlaybackState.Idle
        } catch (ex: Exception) {
            mediaPlaybackState.value = MediaPlaybackState.Error(ex)
        } finally {
            // Cleared in finally so the instance is dropped even when releasing it throws.
            player = null
        }
    }

    override fun seekTo(position: Long) {
        try {
            player?.seekTo(position)
        } catch (ex: Exception) {
            mediaPlaybackState.value = MediaPlaybackState.Error(ex)
        }
    }

    override fun start(): Boolean {
        return try {
            // The result is true also when no player is set, since the null-safe call does not
            // throw; it is false only on an exception.
            player?.start()
            true
        } catch (ex: Exception) {
            mediaPlaybackState.value = MediaPlaybackState.Error(ex)
            false
        }
    }

    // Voice messages have no visualizer.
    @Composable
    override fun MediaVisualizer(modifier: Modifier) = Unit
}
