package com.bratera.chat.presentation.chat.single.view

/**
 * Where the message input hands a typed text or a recorded voice file for sending.
 */
interface SendListenerInterface {
    fun sendText(text: String)
    fun sendVoice(path: String)

    /** A sticker chosen from the sticker panel, as "id,name". */
    fun sendSticker(sticker: String) {}
}
