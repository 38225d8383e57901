/*
 * Switches the input bar to its recording look. The message type button, the text field and the
 * voice player are removed, and the recording timer label and recorder indicator image are shown.
 * The recorder button becomes a white icon on the primary colour. VoicePlayerState later restores
 * that button's look.
 */
package com.bratera.chat.presentation.chat.single.view

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.presentation.util.extension.show

internal class VoiceRecorderState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val root = ctx.parent

        val showMessageTypeOptionsButton =
            root.findViewById<ImageButton>(R.id.ibShowMessageTypeOptions)
        // GONE frees the layout space of these views, which leaves room for the recording timer
        // label.
        showMessageTypeOptionsButton.visibility = View.GONE

        root.findViewById<EditText>(R.id.etMessage).visibility = View.GONE

        root.findViewById<View>(R.id.voicePlayer).visibility = View.GONE

        root.findViewById<TextView>(R.id.tvRecord).visibility = View.VISIBLE

        root.findViewById<ImageButton>(R.id.ibVoiceRecorder)
            .setImageResource(R.drawable.ic_voice_message_tools_white)
        // A solid colour replaces the button's ripple background, and VoicePlayerState puts the
        // theme's selectable background back.
        root.findViewById<ImageButton>(R.id.ibVoiceRecorder)
            .setBackgroundResource(R.color.primaryColor)

        root.findViewById<ImageView>(R.id.ivVoiceRecorder).show()
    }
}
