package com.bratera.chat.search.presentation.ui

import com.bratera.chat.event.model.ChatSearchEventModel
import com.bratera.chat.util.EventKeys

/** Callbacks the chat search screen raises to its host. */
interface ChatSearchFragmentListener {
    fun onBackButtonClick()
    fun onContactRowClick(chatID: Long, userID: Long, userHashID: String, vendorID: Long, chatType: String)
    fun onMessageRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        messageID: Long,
        chatType: String
    )

    fun eventClick(key: EventKeys)
    fun eventHappened(key: EventKeys, eventModel: ChatSearchEventModel)
}
