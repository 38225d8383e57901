/*
 * Renders a voice message: it inflates the voice layout, then binds playback controls, time and
 * seen state from a Message.Voice. Playback is handed to VoicePlayer together with the seek bar,
 * play button and play/pause icons.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.util.VoicePlayer

class VoiceMessageView : BaseMessageView<Message.Voice> {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getContentView(): View {
        // The null root leaves the inflated view unattached, with no parent layout params.
        return FrameLayout.inflate(context, R.layout.layout_voice_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(seen: Boolean) {
        // GONE, so a hidden icon takes no space.
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (seen) VISIBLE else GONE
    }

    override fun setMessage(message: Message.Voice) {
        // Gives VoicePlayer the file path, the seek bar and play button found in this view, and
        // the drawable ids for the play and pause states.
        VoicePlayer.set(
            message.voiceData.path,
            findViewById(R.id.sbPointOfVoiceMessage),
            findViewById(R.id.ibPlayVoiceMessage),
            R.drawable.ic_play_voice_message,
            R.drawable.ic_pause_voice_message
        )
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(
            R.id.messageSeenStatusIconView
        ).seen = message.seen
    }
}
