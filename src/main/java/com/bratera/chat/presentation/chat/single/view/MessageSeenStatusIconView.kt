/*
 * Picks an icon for a message's delivery state: a seen or unseen tick once sent, an error icon
 * when failed, a loading icon while sending. The icon is only chosen when seen is assigned, so
 * messageStatus must be set before it.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.chat.R
import com.bratera.chat.data.model.MessageStatus

class MessageSeenStatusIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {
        /**
         * Changing this alone redraws nothing; only the seen setter reads it.
         */
        var messageStatus:MessageStatus = MessageStatus.SENT
        var seen:Boolean = false
            set(value) {
                field = value
                val resId = when(messageStatus){
                    MessageStatus.SENT-> if (value) R.drawable.ic_seen_message_tick else R.drawable.ic_unseen_message_tick
                    MessageStatus.FAILED -> R.drawable.ic_error_send_message
                    MessageStatus.SENDING -> R.drawable.ic_loading_send_message
                }
                setImageResource(resId)
            }

        init {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

}
