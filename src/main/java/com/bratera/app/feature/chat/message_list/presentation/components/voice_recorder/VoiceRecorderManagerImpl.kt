/*
 * Records and plays back a voice message for the chat screen, handing the audio work to
 * VoiceRecorderHelper and publishing progress through state flows. startRecordVoice moves Idle or
 * Error to Recording(false) and starts a one-second ticker that feeds recordDuration. lockRecord
 * then switches it to Recording(true). stopRecordVoice or the helper's finish callback produces
 * Recorded. Cancel, delete and resetToIdle return to Idle, while the playback calls only forward
 * to the helper.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import android.Manifest
import android.content.Context
import android.net.Uri

import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.timer
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VoiceRecorderManagerImpl(
    private val context: Context,
    initState: VoiceRecorderState = VoiceRecorderState.Idle
) : VoiceRecorderManager {

    override val voiceRecorderState = MutableStateFlow(initState)

    override val recordDuration = MutableStateFlow(Duration.ZERO)

    override val playbackPosition = MutableStateFlow(Duration.ZERO)

    /**
     * Holds the running ticker so that a restart or a stop can cancel it; it is not set back to
     * null after cancelling.
     */
    private var timer: Timer? = null

    // The helper reports a finished recording file through this callback.
    private val recorder: VoiceRecorderHelper by lazy {
        // The Recorded state takes whatever second-granular duration the ticker has reached when
        // the callback runs, plus the file's current byte length.
        VoiceRecorderHelperImpl(context) {
            voiceRecorderState.value = VoiceRecorderState.Recorded(
                voiceUri = Uri.fromFile(it),
                duration = recordDuration.value.inWholeMilliseconds,
                size = it.length()
            )
        }
    }

    /**
     * Reading recorder here means the lazy helper is built as soon as this class is constructed.
     */
    override val chatMediaPlayerState: StateFlow<MediaPlaybackState> =
        recorder.chatMediaPlayer.mediaPlaybackState

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun resetRecordDuration() {
        recordDuration.value = Duration.ZERO
    }

    private fun startTimer() {
        // Cancelling first keeps a single ticker, so the duration never advances twice in one
        // second.
        timer?.cancel()

        val tickDurationMillis = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

        // kotlin.concurrent.timer runs on its own background thread with zero initial delay, so
        // the first tick lands at once: a 2.5 s recording ticks at 0, 1 and 2 s and reports 3 s.
        timer(period = tickDurationMillis) {
            recordDuration.value += 1.toDuration(DurationUnit.SECONDS)
        }.also { timer = it }
    }

    /**
     * Stopping the ticker before zeroing the duration keeps later ticks from raising it again.
     */
    override fun cancelRecordingVoice() {
        recorder.cancelRecording()
        cancelTimer()
        resetRecordDuration()
        voiceRecorderState.value = VoiceRecorderState.Idle
    }

    /**
     * Releases helper resources and stops the ticker but leaves every state flow unchanged.
     */
    override fun cleanup() {
        recorder.apply {
            pausePlayback()
            releasePlayer()
            cancelRecording()
        }
        timer?.cancel()
    }


    /**
     * recordDuration is left as it is here; startRecordVoice zeroes it before the next recording.
     */
    override fun deleteRecordedVoice() {
        recorder.apply {
            pausePlayback()
            releasePlayer()
            deleteRecording()
        }
        voiceRecorderState.value = VoiceRecorderState.Idle
        playbackPosition.value = Duration.ZERO
    }

    fun generateRecordingFile(
        extension: String = "mp3",
        directory: File = context.cacheDir
    ): File {
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is; file names
        // differ only at one-second resolution.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fileName = "recording_$timestamp.$extension"
        return File(directory, fileName)
    }

    override fun lockRecord() {
        // The check uses data-class equality, so only an unlocked recording can become locked, and
        // any other state is left alone.
        if (voiceRecorderState.value == VoiceRecorderState.Recording(false)) {
            voiceRecorderState.value = VoiceRecorderState.Recording(true)
        }
    }

    override fun pauseRecordedVoice() {
        recorder.pausePlayback()
    }

    override fun playRecordedVoice() {
        recorder.startPlayback()
    }

    override fun resetToIdle() {
        voiceRecorderState.value = VoiceRecorderState.Idle
    }

    override fun seekRecordedVoice(seekTo: Long) {
        recorder.seekPlayerTo(seekTo)
    }

    override fun startRecordVoice() {
        // Idle and Error may start a new recording; an active or finished one must first be
        // cancelled, deleted or reset.
        if (voiceRecorderState.value is VoiceRecorderState.Recording ||
            voiceRecorderState.value is VoiceRecorderState.Recorded
        ) return

        resetRecordDuration()

        val file = generateRecordingFile()

        // Each failure result maps to an Error state and leaves the ticker off; any other result
        // changes nothing.
        when (recorder.startRecording(file.absolutePath)) {
            VoiceRecorderHelper.RecordStartResult.Success -> {
                voiceRecorderState.value = VoiceRecorderState.Recording(false)
                startTimer()
            }

            VoiceRecorderHelper.RecordStartResult.MissingPermission -> {
                voiceRecorderState.value = VoiceRecorderState.Error(
                    VoiceRecorderError.MissingPermission(Manifest.permission.RECORD_AUDIO)
                )
            }

            VoiceRecorderHelper.RecordStartResult.NotEnoughSpace -> {
                voiceRecorderState.value = VoiceRecorderState.Error(
                    VoiceRecorderError.NotEnoughSpace
                )
            }

            VoiceRecorderHelper.RecordStartResult.UnknownError -> {
                voiceRecorderState.value = VoiceRecorderState.Error(
                    VoiceRecorderError.UnknownError
                )
            }

            else -> Unit
        }
    }

    override fun stopRecordVoice() {
        recorder.stopRecording()

        // The helper must hold a voiceFile after stopping, and the duration is read before the
        // ticker is cancelled.
        voiceRecorderState.value = VoiceRecorderState.Recorded(
            voiceUri = Uri.fromFile(recorder.voiceFile!!),
            duration = recordDuration.value.inWholeMilliseconds,
            size = recorder.voiceFile!!.length()
        )

        cancelTimer()
    }
}
