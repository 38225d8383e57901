/*
 * Defines the contract the voice recorder UI relies on. Four StateFlows publish the recorder
 * state, elapsed recording time, playback position and player state. The functions below are the
 * commands that the recording and recorded panels use to change them.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import kotlin.time.Duration

/**
 * Interface for voice recorder functionality
 */
interface VoiceRecorderManager {
    val voiceRecorderState: kotlinx.coroutines.flow.StateFlow<VoiceRecorderState>
    val recordDuration: kotlinx.coroutines.flow.StateFlow<Duration>
    val playbackPosition: kotlinx.coroutines.flow.StateFlow<Duration>
    val chatMediaPlayerState: kotlinx.coroutines.flow.StateFlow<MediaPlaybackState>

    fun startRecordVoice()
    fun lockRecord()
    fun cancelRecordingVoice()
    fun stopRecordVoice()
    
    fun playRecordedVoice()
    fun pauseRecordedVoice()
    fun seekRecordedVoice(seekTo: Long)
    fun deleteRecordedVoice()
    fun resetToIdle()
    
    fun cleanup()
}
