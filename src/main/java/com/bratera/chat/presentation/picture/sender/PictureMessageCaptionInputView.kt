/*
 * Caption bar for a picture message whose single button does two jobs. While the caption field has
 * focus, the button shows a done icon, and tapping it drops focus and hides the keyboard.
 * Otherwise it shows a send icon, and tapping it calls sendMessageButtonListener. isTyping mirrors
 * the field's focus and is written only by the focus listener.
 */
package com.bratera.chat.presentation.picture.sender

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bratera.chat.R
import com.bratera.chat.presentation.util.Utils

class PictureMessageCaptionInputView(context : Context, attrs: AttributeSet?, defStyle: Int) : RelativeLayout(context, attrs, defStyle){
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var isTyping : Boolean = false
    var sendMessageButtonListener : (() -> Unit)? = null

    init {
        // Inflating with this view as parent attaches the layout's children here, so the later
        // findViewById calls on this view find them.
        inflate(context, R.layout.layout_picture_message_caption_input_view, this)
        setupCaptionEditText()
        setupSendMessageButton()
    }

    private fun setupCaptionEditText() {
        findViewById<EditText>(R.id.etPictureMessageCaption).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus)
                findViewById<ImageButton>(R.id.ibSendPictureMessage).setImageResource(R.drawable.ic_done_white)
            else
                findViewById<ImageButton>(R.id.ibSendPictureMessage).setImageResource(R.drawable.ic_send_message_white)

            isTyping = hasFocus
        }
    }

    private fun setupSendMessageButton() {
        findViewById<ImageButton>(R.id.ibSendPictureMessage).setOnClickListener {
            if(isTyping){
                // Clearing focus fires the focus listener, which sets isTyping to false and swaps
                // the send icon back.
                findViewById<EditText>(R.id.etPictureMessageCaption).clearFocus()
                Utils.hideSoftKeyboard(context, this)
            }else
                sendMessageButtonListener?.invoke()
        }
    }

    fun toggleProgressBarVisibility(show : Boolean) {
        // INVISIBLE rather than GONE keeps the space of both views reserved, so toggling does not
        // move views laid out against them.
        findViewById<ImageButton>(R.id.ibSendPictureMessage).visibility = if(show) View.INVISIBLE else View.VISIBLE
        findViewById<ProgressBar>(R.id.pbSendPictureMessageProgress).visibility = if(show) View.VISIBLE else View.INVISIBLE
    }
}
