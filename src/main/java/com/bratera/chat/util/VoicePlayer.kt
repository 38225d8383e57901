/*
 * Plays voice messages through one shared MediaPlayer and keeps each message's seek bar and
 * play/pause button in step with it. Calling set binds a message's views to a new
 * MediaPlayerContext. A button click either makes that context current or toggles its state
 * object. Changing currentContext pauses the old message and starts the new one. Playing reloads
 * the URL, seeks to the saved progress once prepared, and runs a timer that copies the player
 * position into the seek bar.
 */
package com.bratera.chat.util

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar
import kotlin.concurrent.fixedRateTimer
import kotlin.properties.Delegates

object VoicePlayer {
    /**
     * States
     */
    interface PlayPauseState {
        /**
         * The state says what the next call does: PauseState pauses and PlayState plays, so
         * callers assign the state and then call doPlayOrPause.
         */
        fun doPlayOrPause(context: MediaPlayerContext)
    }

    object PauseState: PlayPauseState {
        override fun doPlayOrPause(context: MediaPlayerContext) {
            mediaPlayer.pause()
            // A null activity skips the keep-screen-on change, but pausing still happens.
            context.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            context.button.setImageResource(context.playDrawableRes)
        }
    }

    object PlayState: PlayPauseState {
        override fun doPlayOrPause(context: MediaPlayerContext) {
            context.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Every play resets and reloads the URL, so resuming after a pause works by seeking to
            // the saved progress in the prepared callback.
            play(
                {
                    context.seekBar.max = it.duration
                    mediaPlayer.seekTo(context.progress)
                },
                {
                    context.seekBar.progress = 0
                    context.progress = 0
                    // The click reaches the listener's else branch with state PlayState, which
                    // switches it to PauseState and pauses, leaving the play icon and a zeroed
                    // seek bar.
                    context.button.callOnClick()
                }, {
                    context.seekBar.progress = mediaPlayer.currentPosition
                    context.progress = mediaPlayer.currentPosition
                }
            )
            context.button.setImageResource(context.pauseDrawableRes)
        }
    }

    /**
     * [VoicePlayer] state
     */
    class MediaPlayerContext(
        val url: String,
        val seekBar: SeekBar,
        val button: ImageButton,
        val playDrawableRes: Int,
        val pauseDrawableRes: Int,
        val activity: Activity?,
        var progress: Int = 0
    ) {
        /**
         * Starts as PauseState, so a context that is never selected shows the play action.
         */
        var state: PlayPauseState = PauseState // first time

        fun doPlayOrPause() {
            state.doPlayOrPause(this)
        }
    }

    /**
     * The single [MediaPlayer] shared by all voice messages
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    internal val mediaPlayer = MediaPlayer()
    init {
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
    }

    /**
     * Current context. Holds information about current selected voice message
     */
    var currentContext: MediaPlayerContext? by Delegates.observable<MediaPlayerContext?>(
        null
    ) { _, old, new ->
        // note: state pattern
        old?.state = PauseState
        old?.doPlayOrPause()
        new?.state = PlayState
        new?.doPlayOrPause()
    }
        private set

    /**
     * Play function
     */
    private fun play(
        onPreparedListener: MediaPlayer.OnPreparedListener,
        onCompletionListener: MediaPlayer.OnCompletionListener,
        onProgress: () -> Unit
    ) {
        val seekBarInterval = 36L
        val onPrepared: () -> Unit = {
            val duration = mediaPlayer.duration.toLong()

            fixedRateTimer("ChatVoiceSeekBar", false, seekBarInterval, seekBarInterval) {
                // With a duration of 10000 ms, progress updates stop once the position reaches
                // 9964 ms, and the timer cancels itself.
                if (mediaPlayer.currentPosition < duration - seekBarInterval) {
                    onProgress()
                } else {
                    cancel()
                }
                // Pausing ends this timer; the next play starts a fresh one after preparing again.
                if (!mediaPlayer.isPlaying) {
                    cancel()
                }
            }
            mediaPlayer.start()
        }
        // The observable assigns currentContext before PlayState runs, so this block sees the
        // newly selected message.
        currentContext?.apply {
            try {
                mediaPlayer.setOnPreparedListener {
                    onPreparedListener.onPrepared(it)
                    onPrepared()
                }
                mediaPlayer.setOnCompletionListener(onCompletionListener)
                // reset returns a used player to the idle state that setDataSource requires.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepareAsync()
            } catch (e: IllegalStateException){
                println(e)
            }
        }
    }

    fun set(url: String, seekBar: SeekBar, button: ImageButton, playDrawableRes : Int, pauseDrawableRes: Int, context: Context) {
        val voiceListener = this
        seekBar.progress = 0
        button.setImageResource(playDrawableRes)

        val playerContext = MediaPlayerContext(url, seekBar, button, playDrawableRes, pauseDrawableRes, context as? Activity)
        button.setOnClickListener {
            // MediaPlayerContext does not override equals, so this checks identity, and each set
            // call makes a distinct context.
            if (voiceListener.currentContext != playerContext) {
                voiceListener.currentContext = playerContext
                // The seek to progress happens later in the prepared callback, so a newly selected
                // message starts from zero.
                playerContext.progress = 0
            } else {
                if(currentContext?.state == PlayState){
                    currentContext?.state = PauseState
                } else currentContext?.state = PlayState
                currentContext?.doPlayOrPause()
            }
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Drags on a message that is not current move only its bar, not the player.
                    if (playerContext == voiceListener.currentContext) {
                        mediaPlayer.seekTo(progress)
                        voiceListener.currentContext?.progress = progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { /* no op */
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { /* no op */
            }
        })
    }

    fun stop(){
        // Assigning null makes the observable pause the current message and select none.
        currentContext = null
    }
}
