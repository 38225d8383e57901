/*
 * Contract for recording voice audio to a file, reporting how a start attempt ended, and
 * controlling playback of the result through a ChatMediaPlayer.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaPlayer

import java.io.File

interface VoiceRecorderHelper {
    /**
     * In the implementation, this is the file named by the latest startRecording call, or null
     * before the first call.
     */
    val voiceFile: File?
    enum class RecordStartResult { Success, MissingPermission, NotEnoughSpace, UnknownError }

    fun startRecording(outputFilePath: String): RecordStartResult
    fun seekPlayerTo(position: Long)
    fun stopRecording()
    fun cancelRecording()
    fun pausePlayback()
    fun startPlayback(): Boolean
    fun deleteRecording(): Boolean
    fun isPlaying(): Boolean
    fun releasePlayer()


    val chatMediaPlayer: ChatMediaPlayer

}
