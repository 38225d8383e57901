/*
 * Plays voice messages through one shared MediaPlayer, so only one message plays at a time. set
 * binds a URL, seek bar and button into a MediaPlayerContext, and clicking the button makes that
 * context current or clears it. Each change of currentContext pauses the old context through
 * PauseState and plays the new one through PlayState. Playing resets the player and loads the URL
 * asynchronously. Once prepared, it sets the seek bar maximum and starts a timer that moves the
 * bar until the track ends or stops playing.
 */
package com.bratera.chat.presentation.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.widget.ImageButton
import android.widget.SeekBar
import kotlin.concurrent.fixedRateTimer
import kotlin.properties.Delegates

object VoicePlayer {
    /**
     * A single player is reused for every message; each play resets it and loads a new data source
     * instead of creating another instance.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * The currentContext observer assigns a context's state first and then calls doPlayOrPause, so
     * the state decides what the click does.
     */
    interface PlayPauseState {
        fun doPlayOrPause(context: MediaPlayerContext)
    }

    object PauseState : PlayPauseState {
        override fun doPlayOrPause(context: MediaPlayerContext) {
            try {
                mediaPlayer.pause()
            } catch (e: IllegalStateException) {
                // Not yet started or failed: drop any pending preparation instead.
                mediaPlayer.reset()
            }
            // The icon switches to play whether the pause succeeded or the player had to be reset.
            context.button.setImageResource(context.playDrawableRes)
        }
    }

    object PlayState : PlayPauseState {
        override fun doPlayOrPause(context: MediaPlayerContext) {
            // On completion the click listener runs again, and because this context is still
            // current, it clears currentContext, which pauses it and restores the play icon.
            play(
                onPrepared = { context.seekBar.max = it.duration },
                onCompletion = {
                    context.seekBar.progress = 0
                    context.button.callOnClick()
                },
                onUpdateSeekBar = { context.seekBar.progress = mediaPlayer.currentPosition }
            )
            // The pause icon appears at once, before asynchronous preparation finishes.
            context.button.setImageResource(context.pauseDrawableRes)
        }
    }

    class MediaPlayerContext(
        val url: String,
        val seekBar: SeekBar,
        val button: ImageButton,
        val playDrawableRes: Int,
        val pauseDrawableRes: Int
    ) {
        /**
         * Starts as PauseState; only the currentContext observer changes it.
         */
        var state: PlayPauseState = PauseState

        fun doPlayOrPause() {
            state.doPlayOrPause(this)
        }
    }

    // Pauses the previously selected voice and starts the newly selected one
    private var currentContext: MediaPlayerContext? by Delegates.observable(
        initialValue = null,
        onChange = { _, oldValue, newValue ->
            oldValue?.state = PauseState
            oldValue?.doPlayOrPause()
            newValue?.state = PlayState
            newValue?.doPlayOrPause()
        }
    )

    init {
        // Marks output as media playback: AudioAttributes on API 21 and later, the older stream
        // type before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
        } else {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    private fun play(
        onPrepared: MediaPlayer.OnPreparedListener,
        onCompletion: MediaPlayer.OnCompletionListener,
        onUpdateSeekBar: () -> Unit
    ) {
        // Timer start delay and period in ms, and also the margin before the end at which seek
        // updates stop.
        val delay = 36L

        val playTask: () -> Unit = {
            val duration = mediaPlayer.duration - delay

            // Updates the seek bar until the end of the track or until playback stops
            fixedRateTimer("ChatVoiceSeekBar", false, delay, delay) {
                // Example: for a 10000 ms track the threshold is 9964 ms, so updates stop for the
                // last 36 ms and the completion callback resets the bar.
                if (mediaPlayer.currentPosition < duration) {
                    onUpdateSeekBar()
                } else {
                    cancel()
                }

                // Also ends the timer at its next tick after a pause or reset; every prepare
                // starts a new timer.
                if (!mediaPlayer.isPlaying) {
                    cancel()
                }
            }

            mediaPlayer.start()
        }

        // The observable has already stored the new value, so this is the context being started;
        // when it is null, nothing is loaded.
        val mediaPlayerContext = currentContext

        if (null != mediaPlayerContext) {
            try {
                mediaPlayer.apply {
                    setOnPreparedListener {
                        onPrepared.onPrepared(it)
                        playTask.invoke()
                    }

                    setOnCompletionListener(onCompletion)

                    // reset returns the player to the idle state that setDataSource requires and
                    // drops whatever track was loaded or playing.
                    reset()
                    setDataSource(mediaPlayerContext.url)
                    // Preparation runs in the background; the prepared listener above then sets
                    // the seek bar maximum and starts playback.
                    prepareAsync()
                }
            } catch (e: IllegalStateException) {
                println(e)
            }
        }

    }

    fun set(
        url: String,
        seekBar: SeekBar,
        button: ImageButton,
        playDrawableRes: Int,
        pauseDrawableRes: Int
    ) {
        // Each bind resets the view to its idle look.
        seekBar.progress = 0
        button.setImageResource(playDrawableRes)

        // Each call builds a fresh context, and MediaPlayerContext has no equals, so the toggle
        // below matches only this exact instance.
        val mediaPlayerContext = MediaPlayerContext(url, seekBar, button, playDrawableRes, pauseDrawableRes)

        button.setOnClickListener {
            // Clicking the current message clears it, which pauses it; clicking another one makes
            // that one current, pausing the old message and playing the new one.
            this.currentContext = if (this.currentContext == mediaPlayerContext) null else mediaPlayerContext
        }
    }

    /**
     * Clearing the context pauses whatever is playing; when nothing is current, the observer does
     * nothing.
     */
    fun stop() {
        this.currentContext = null
    }
}
