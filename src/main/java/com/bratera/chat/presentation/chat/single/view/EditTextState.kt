/*
 * Input state for typing a text message. It shows the options button, the text field and the voice
 * recorder button, and hides the record label and the voice player. It then picks between the
 * attachment row and the send button depending on the typed text. Finally it re-enables the field
 * and points the parent's send source and strategy at the field's current Editable and at text
 * sending.
 */
package com.bratera.chat.presentation.chat.single.view

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show

internal class EditTextState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val parent = ctx.parent
        parent.findViewById<ImageButton>(R.id.ibShowMessageTypeOptions).visibility = View.VISIBLE
        parent.findViewById<EditText>(R.id.etMessage).visibility = View.VISIBLE
        parent.findViewById<ImageButton>(R.id.ibVoiceRecorder).visibility = View.VISIBLE
        parent.findViewById<TextView>(R.id.tvRecord).visibility = View.INVISIBLE
        parent.findViewById<View>(R.id.voicePlayer).visibility = View.INVISIBLE

        // Blank means empty or whitespace only. So "  " shows the attachment row and hides send,
        // while " a" shows send and hides attachments.
        parent.findViewById<EditText>(R.id.etMessage).text?.takeUnless { it.isBlank() }
            ?.let {
                parent.findViewById<LinearLayout>(R.id.llShowAttachment).hide()
                parent.findViewById<ImageButton>(R.id.ibSendMessage).show()
            } ?: kotlin.run {
            parent.findViewById<LinearLayout>(R.id.llShowAttachment).show()
            parent.findViewById<ImageButton>(R.id.ibSendMessage).hide()
        }
        parent.findViewById<ProgressBar>(R.id.pbSendMessageProgress).visibility = View.GONE
        parent.findViewById<EditText>(R.id.etMessage).isEnabled = true
        parent.sendValueSource = parent.findViewById<EditText>(R.id.etMessage).text
        parent.currentSendStrategy = parent.sendTextStrategy
    }
}
