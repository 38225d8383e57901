/*
 * Records microphone audio to an AAC file with MediaRecorder and plays it back through a
 * ChatMediaPlayer. startRecording checks the permission and free space, then configures and starts
 * the recorder. stopRecording, which the listener also calls when the maximum duration is reached,
 * releases the recorder and loads the file into the player. cancelRecording releases the recorder
 * and deletes the file instead. All of these paths share the voiceFile and recorder fields, while
 * the playback methods only delegate to the player.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.StatFs

import androidx.core.content.ContextCompat

import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaPlayer
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message.VoicePlayer

import java.io.File

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class VoiceRecorderHelperImpl(
    private val context: Context,
    private val maxRecordDuration: Duration = 5.minutes,
    private val minRequiredSpaceBytes: Long = 1_000_000L,
    private var onMaxDurationReached: (File) -> Unit,
) : VoiceRecorderHelper {
    /**
     * Set by startRecording. stopRecording and cancelRecording release it and set it back to null.
     */
    private var recorder: MediaRecorder? = null
    override var voiceFile: File? = null
        private set
    override var chatMediaPlayer: ChatMediaPlayer = VoicePlayer(context)


    /**
     * Multiplies available blocks by block size for the destination's directory and requires
     * strictly more than minRequiredSpaceBytes. For example, 250 blocks of 4096 bytes give
     * 1,024,000 bytes, which passes the default of 1,000,000.
     */
    private fun hasEnoughFreeSpace(destination: File): Boolean {
        val statFs = StatFs(destination.parent)
        val bytesAvailable =
            statFs.availableBlocksLong * statFs.blockSizeLong
        return bytesAvailable > minRequiredSpaceBytes
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Stop failures are only printed, and reset and release still run, so the field is cleared and
     * the file deleted whatever stop does.
     */
    override fun cancelRecording() {
        try {
            recorder?.apply {
                try {
                    stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } finally {
                    reset()
                    release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            recorder = null
            deleteRecording()
        }

    }

    /**
     * Returns true when there is nothing to delete, including when voiceFile is null. Returns
     * false when delete fails or throws. voiceFile itself is not cleared.
     */
    override fun deleteRecording(): Boolean {
        var status: Boolean?
        try {
            status = if (voiceFile?.exists() == true) {
                voiceFile?.delete()
            } else {
                true
            }
        } catch (e: Exception) {
            status = false
            e.printStackTrace()
        }
        return status == true
    }

    override fun isPlaying(): Boolean {
        return chatMediaPlayer.isPlaying()
    }


    override fun pausePlayback() {
        chatMediaPlayer.pause()
    }

    override fun releasePlayer() {
        chatMediaPlayer.releasePlayer()
    }

    override fun seekPlayerTo(position: Long) {
        chatMediaPlayer.seekTo(position)
    }


    override fun startPlayback(): Boolean {
        return chatMediaPlayer.start()
    }


    override fun startRecording(outputFilePath: String): VoiceRecorderHelper.RecordStartResult {
        // Assigned before the checks, so after a refused start voiceFile still points at the
        // requested path and deleteRecording acts on it.
        voiceFile = File(outputFilePath)

        if (!hasRecordPermission()) {
            return VoiceRecorderHelper.RecordStartResult.MissingPermission
        }
        if (!hasEnoughFreeSpace(voiceFile!!)) {
            return VoiceRecorderHelper.RecordStartResult.NotEnoughSpace
        }

        return try {
            // MediaRecorder(Context) exists only from API 31 (S) on; older versions use the
            // no-argument constructor.
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                MediaRecorder()
            }
            // The setters follow MediaRecorder's required order: source, then output format, then
            // encoder settings, then output file, with prepare before start.
            recorder!!.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(96_000)
                setAudioSamplingRate(44_100)
                setOutputFile(voiceFile!!.absolutePath)
                // The default five minutes gives 300,000 ms; past that the recorder raises
                // MAX_DURATION_REACHED to the listener below.
                setMaxDuration(maxRecordDuration.inWholeMilliseconds.toInt())
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // The recorder is stopped and the file loaded into the player before the
                        // callback runs, so the callback gets a closed file.
                        stopRecording()
                        onMaxDurationReached.invoke(voiceFile!!)
                    }

                }
                prepare()
                start()
            }
            VoiceRecorderHelper.RecordStartResult.Success
        } catch (e: Exception) {
            e.printStackTrace()
            VoiceRecorderHelper.RecordStartResult.UnknownError
        }


    }

    override fun stopRecording() {

        try {
            recorder?.apply {
                // Unlike in cancelRecording, a stop failure is not caught here: reset and release
                // run, then the outer catch skips loading the player.
                try {
                    stop()
                } finally {
                    reset()
                    release()
                }

            }
            //initialize player with recorded audio file
            chatMediaPlayer.initWithMedia(
                mediaPath = voiceFile!!.absolutePath,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recorder = null
        }
    }
}
