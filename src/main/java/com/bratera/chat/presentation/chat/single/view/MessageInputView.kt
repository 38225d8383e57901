/*
 * A chat message composer that combines a text field, a send button, a voice recorder button and a
 * trash button for a recorded clip. Every state change sets a state on stateContext and then calls
 * update(). Sending reads sendValueSource and currentSendStrategy after that update. Recording
 * starts on a long press once recordListener agrees, and it ends when the finger lifts or drifts
 * too far, which moves the view to playback. The trash button deletes the clip and returns to text
 * editing.
 */
package com.bratera.chat.presentation.chat.single.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import com.bratera.chat.R
import com.bratera.chat.databinding.LayoutMessageInputViewBinding
import com.bratera.chat.presentation.util.VoicePlayer
import java.io.File
import java.io.IOException
import kotlin.math.abs

class MessageInputView : RelativeLayout {
    /**
     * Assigned only when an external cache directory exists; the recorder, the player's file URI
     * and the trash button all use this one path.
     */
    internal lateinit var voicePath: VoicePath

    /** The views of the inflated input layout, the card that the constructor adds first. */
    val binding: LayoutMessageInputViewBinding by lazy { LayoutMessageInputViewBinding.bind(getChildAt(0)) }

    /**
     * Called on every text change whose sequence is non-null, after any state update that change
     * caused.
     */
    var textChangeListener: (() -> Unit)? = null
    var recordListener: RecordListenerInterface? = null
    /**
     * Where the finger went down on the recorder button; later moves are measured against these.
     */
    private var downX: Float? = null
    private var downY: Float? = null
    /**
     * Every state change in this view sets currentState here and then calls update().
     */
    private val stateContext = InputStateContext(this)

    /**
     * Read by callSend as the value to send; its toString() is both checked and trimmed.
     */
    internal var sendValueSource: Any = ""
    internal var sendTextStrategy: ((String) -> Unit)? = null
    internal var sendVoiceStrategy: ((String) -> Unit)? = null
    /**
     * The strategy callSend invokes; setSendListener fills only the text and voice strategies, not
     * this one.
     */
    internal var currentSendStrategy: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_message_input_view, this)
        setupEditTextHeight()
        setupTextWatcher()
        setupSendButton()
        setupVoicePlayer()
        setupVoiceRecorder()
        // The first update comes after all listeners are wired, so the state it applies finds
        // every view in place.
        stateContext.update()
    }

    // Limits the message field to six lines once its line height is known.
    private fun setupEditTextHeight() {
        findViewById<EditText>(R.id.etMessage).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Six times the line height: with 20 px lines the field grows to at most 120 px
                // and then scrolls.
                findViewById<EditText>(R.id.etMessage).maxHeight = findViewById<EditText>(R.id.etMessage).lineHeight * 6
                // Removed after the first layout pass so the cap is set only once.
                findViewById<EditText>(R.id.etMessage).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupTextWatcher() {
        findViewById<EditText>(R.id.etMessage).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a pure insertion (before 0, count > 0) or a pure deletion (before > 0,
                // count 0) updates the state; replacing one character with another (before 1,
                // count 1) does not.
                if ((before > 0 && count == 0) || (before == 0 && count > 0)) {
                    stateContext.update()
                }
                charSequence?.let {
                    textChangeListener?.invoke()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun setupSendButton() {
        findViewById<ImageButton>(R.id.ibSendMessage).setOnClickListener {
            // update() runs before callSend, so the send uses whatever value and strategy the
            // state context leaves in place.
            stateContext.currentState = SendingTextState()
            stateContext.update()
            callSend()
        }
    }

    private fun callSend() {
        // The emptiness check uses the untrimmed text, while the trimmed text is what gets passed
        // on.
        if (sendValueSource.toString().isNotEmpty()) {
            currentSendStrategy?.invoke(sendValueSource.toString().trim())
        }
    }

    private fun setupVoicePlayer() {
        findViewById<ImageButton>(R.id.ibVoicePlayerToTrash).setOnClickListener {
            // The listener hears of the delete before the file is removed and the view goes back
            // to text editing.
            recordListener?.onDeleteVoiceBeforeSend()
            try {
                File(voicePath.toString()).delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            stateContext.currentState = EditTextState()
            stateContext.update()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupVoiceRecorder() {
        findViewById<ImageButton>(R.id.ibVoiceRecorder).setOnClickListener {
            recordListener?.onTap()
        }
        // Without an external cache directory the method stops here, so voicePath stays unassigned
        // and the long-press and touch listeners are never installed; only the tap listener works.
        if (context.externalCacheDir == null) {
            Toast.makeText(
                context,
                context.getString(R.string.storage_not_accessible_error),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        voicePath = VoicePath(context.externalCacheDir!!)
        val recorder = VoiceRecorder(
            findViewById(R.id.tvRecord), findViewById(R.id.voiceTime), voicePath
        ) {
            // Points the shared player at the recorded file, with this view's seek bar and play
            // button and the dark play and pause icons.
            VoicePlayer.set(
                "file://$voicePath",
                findViewById(R.id.sbPointOfVoiceMessage),
                findViewById(R.id.ibPlayVoiceMessage),
                R.drawable.ic_play_voice_message_dark,
                R.drawable.ic_pause_voice_message_dark
            )
        }
        findViewById<ImageButton>(R.id.ibVoiceRecorder).setOnLongClickListener {
            // Recording starts only if the listener agrees; returning false leaves the long press
            // unconsumed.
            if (recordListener?.beforeStart() == true) {
                stateContext.currentState = VoiceRecorderState()
                stateContext.update()
                recorder.start()
                recordListener?.onStart()
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
        // Shared by both stop paths: switch to the playback state, then stop the recorder and
        // notify the listener.
        val afterRecord = {
            stateContext.currentState = VoicePlayerState()
            stateContext.update()
            recorder.stop()
            recordListener?.onStop()
        }
        // Recording stops when the finger is lifted or moves beyond the near distance from where it went down.
        findViewById<ImageButton>(R.id.ibVoiceRecorder).setOnTouchListener { _, event ->
            kotlin.run {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                    downY = event.y
                } else if (event.eventTime - event.downTime > 200) {
                    if (stateContext.currentState is VoiceRecorderState) {
                        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                            afterRecord()
                            return@setOnTouchListener true
                        } else if (event.action == MotionEvent.ACTION_MOVE) {
                            val movementDistance = resources.getInteger(R.integer.voice_recorder_near_distance)
                            // With a near distance of 100 and a press at x 50, a move to x 170
                            // gives 120 - 100 = 20 > 0 and ends the recording; a missing down
                            // point counts as no movement.
                            val xDiff = downX?.let { abs(it - event.x) - movementDistance } ?: 0f
                            val yDiff = downY?.let { abs(it - event.y) - movementDistance } ?: 0f
                            if (xDiff > 0 || yDiff > 0) {
                                afterRecord()
                                return@setOnTouchListener true
                            }
                        }
                    }
                }
            }
            // Returning false lets the button's own click and long-click handling see the event.
            return@setOnTouchListener false
        }
    }


    fun setAttachButtonListener(listener: () -> Unit) {
        findViewById<ImageButton>(R.id.ibShowMessageTypeOptions).setOnClickListener {
            listener()
        }
    }

    fun setSendListener(listener: SendListenerInterface) {
        // Only the text and voice strategies are set; currentSendStrategy is left unchanged.
        sendVoiceStrategy = listener::sendVoice
        sendTextStrategy = listener::sendText
    }

    fun setStateAfterSend(afterSending: Boolean) {
        if (afterSending) {
            // Clearing non-empty text is a pure deletion, so the text watcher updates the state
            // before the edit state below is set.
            findViewById<EditText>(R.id.etMessage).text = null
        }
        stateContext.currentState = EditTextState()
        stateContext.update()
    }
}
