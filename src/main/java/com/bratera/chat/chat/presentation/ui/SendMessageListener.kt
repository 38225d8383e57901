/*
 * Turns send events from the message input into view model calls for stickers, text and voice.
 * Each call passes the fragment's current replyMessage and then reports SEND_MESSAGE_CLICK to the
 * listener.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.presentation.chat.single.view.SendListenerInterface
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.util.EventKeys
import com.bratera.app.uikit.extension.gone
import java.io.File

class SendMessageListener(private val fragment: ChatFragment) : SendListenerInterface {
    override fun sendSticker(sticker: String) {
        // The sticker string must hold a numeric id, a comma and a second field. For example,
        // "12,abc" gives Sticker(12, "abc"). A missing comma or a non-numeric id throws.
        val splitSticker = sticker.split(",").toTypedArray()
        val stickerObj = Sticker(splitSticker[0].toLong(), splitSticker[1])
        fragment.viewModel.sendStickerMessage(stickerObj, fragment.replyMessage, fragment.messageSourceScreen)
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }

    override fun sendText(text: String) {
        // The text is read from the input field, not from the text argument.
        fragment.viewModel.sendMessage(fragment.binding.messageInputView.binding.etMessage.text.toString(),
            fragment.replyMessage)
        fragment.binding.productAttachment.root.gone()
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }

    override fun sendVoice(path: String) {
        fragment.viewModel.sendVoiceMessage(File(path), fragment.replyMessage,
            fragment.messageSourceScreen)
        fragment.listener?.eventClick(EventKeys.SEND_MESSAGE_CLICK)
    }
}
