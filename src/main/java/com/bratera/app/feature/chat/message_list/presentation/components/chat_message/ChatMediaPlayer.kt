/*
 * Contract for a chat media player that loads a media path, starts, pauses, seeks and releases
 * playback, exposes its playback state as a StateFlow, and draws a composable visualizer.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

interface ChatMediaPlayer {
    val duration: Duration
    fun initWithMedia(mediaPath: String)
    fun start(): Boolean
    fun pause()
    fun seekTo(position: Long)
    fun releasePlayer()
    fun isPlaying(): Boolean
    val mediaPlaybackState: StateFlow<MediaPlaybackState>

    @Composable
    fun MediaVisualizer(modifier: Modifier)
}
