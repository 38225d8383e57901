/*
 * Renders a plain text chat message. setMessage writes the trimmed text, passes the raw date to
 * the time view, and gives the status icon both messageStatus and seen. The icon's visibility is
 * controlled separately through toggleSeenStatusIconVisibility.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView

class TextMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseMessageView<Message.Text>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun getContentView(): View {
        return FrameLayout.inflate(context, R.layout.layout_text_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(isVisible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).isVisible = isVisible
    }

    override fun setMessage(message: Message.Text) {
        findViewById<MessageTextView>(R.id.messageTextView).text = message.text.trim()
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        // Of the views here, only this one passes messageStatus to the icon. It is set before
        // seen, so the icon ends up holding both values.
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).messageStatus = message.messageStatus
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
    }
}
