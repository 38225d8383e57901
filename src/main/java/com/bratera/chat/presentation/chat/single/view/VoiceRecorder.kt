/*
 * Records microphone audio to a timestamped file inside the given VoicePath. While recording, it
 * shows the elapsed time as mm:ss on a label. start() prepares the recorder and starts it along
 * with a ticking timer. stop() copies the final time to voiceTime, releases the recorder and calls
 * onFinish.
 */
package com.bratera.chat.presentation.chat.single.view

import android.media.MediaRecorder
import android.os.CountDownTimer
import android.widget.TextView

internal class VoiceRecorder(
    private val textView: TextView,
    private val voiceTime: TextView,
    private val voicePath: VoicePath,
    private val onFinish: () -> Unit
) {

    private lateinit var mediaRecorder: MediaRecorder

    /**
     * Counting down from Long.MAX_VALUE with one-second ticks means the timer never finishes in
     * practice, so it works as a stopwatch.
     */
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {

        override fun onTick(millisecond: Long) {
            // seconds elapsed since the timer was started
            val date = (Long.MAX_VALUE - millisecond) / 1000
            // The value is the number of seconds elapsed: 75 seconds shows as "  01:15".
            textView.text = String.format("  %02d:%02d", date / 60, date % 60)
        }

        override fun onFinish() {

        }
    }

    fun start() {
        textView.text = "  00:00"
        // The name is written into the shared VoicePath, so anything reading that path afterwards
        // sees this recording's file.
        voicePath.name = System.currentTimeMillis().toString() + ".mp3"
        try {
            mediaRecorder = MediaRecorder()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(voicePath.toString())
            mediaRecorder.prepare()
            mediaRecorder.start()
            countDownTimer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            countDownTimer.cancel()
            // On a failure, the timer is stopped and any recorder already created is released, so
            // no timer or recorder is left running.
            if (::mediaRecorder.isInitialized) mediaRecorder.release()
        }
    }

    fun stop() {
        try {
            // The last displayed time is copied before stopping, so voiceTime keeps the
            // recording's length.
            voiceTime.text = textView.text
            try {
                mediaRecorder.stop()
            } finally {
                // The timer is cancelled and the recorder released even if stop() throws. In that
                // case onFinish is skipped, because the exception goes to the outer catch.
                countDownTimer.cancel()
                mediaRecorder.release()
            }
            onFinish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
