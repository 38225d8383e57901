package com.bratera.chat.util

/**
 * Analytics events of the chat screen; keyString is the name sent to the tracker.
 */
enum class EventKeys(val keyString: String) {
    SEND_MESSAGE_CLICK("chat_send_message_clicked"),
    REPLY_MESSAGE_CLICK("chat_reply_message_clicked"),
    COPY_MESSAGE_CLICK("chat_copy_message_clicked"),
    PRODUCT_PIN_CANCEL_CLICK("product_pin-cancel_click"),
    DELETE_MESSAGE_CLICK("chat_delete_message_clicked"),
    VOICE_ICON_HOLD("chat_voice_icon_hold"),
    VOICE_DELETE_BEFORE_SEND_CLICK("chat_voice_delete_before_send_clicked")
}
