/*
 * Switches the input bar to its recorded-voice look. The recorder controls are hidden and the send
 * button and voice player are shown. The parent's send source and send strategy are pointed at the
 * voice recording, so the next send goes out as a voice message.
 */
package com.bratera.chat.presentation.chat.single.view

import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show

internal class VoicePlayerState : InputState {
    override fun updateView(ctx: InputStateContext) {
        val root = ctx.parent

        root.findViewById<TextView>(R.id.tvRecord).visibility = View.INVISIBLE

        val voiceRecorderButton = root.findViewById<ImageButton>(R.id.ibVoiceRecorder)
        voiceRecorderButton.setImageResource(R.drawable.ic_voice_message_tools)
        // This resolves the theme's selectableItemBackground and restores the button's icon and
        // background. Both were set to the white icon and solid primary colour by
        // VoiceRecorderState.
        val typedValue = TypedValue()
        voiceRecorderButton.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true
        )
        voiceRecorderButton.setBackgroundResource(typedValue.resourceId)
        voiceRecorderButton.hide()

        root.findViewById<ImageView>(R.id.ivVoiceRecorder).hide()

        val sendButton = root.findViewById<ImageButton>(R.id.ibSendMessage)
        sendButton.show()

        // The send source becomes the parent's voice path, which is the recorded file, and the
        // send strategy switches to voice sending.
        root.sendValueSource = root.voicePath
        root.currentSendStrategy = root.sendVoiceStrategy

        root.findViewById<View>(R.id.voicePlayer).visibility = View.VISIBLE
    }
}
