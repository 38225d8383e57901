package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

internal suspend fun ChatMessagesViewModel.handleNewUnseenCount(
    model: GetChatResponseModel,
    hashId: String,
    chatId: Long
) {
    Log.d(
        "CHMSG",
        "getNewUnseenCount: hashId = $hashId, chatType = ${chatDetails?.chatType?.value} "
    )
    // A missing chat counts as zero unseen. The three ids below are stored before the zero check,
    // so they refresh even when nothing is unseen.
    val newUnseenCount = model.chat?.unseenMessageCount ?: 0
    lastMessageIdUpdated = model.chat?.lastMessage?.id
    lastSeenIdUpdated = model.chat?.lastSeenMessageId
    contactLastSeenIdUpdated = model.chat?.contactLastSeenMessageId
    if (newUnseenCount <= 0) return

    // Update database with unseen count
    repository.updateMessageUnreadCount(chatId, newUnseenCount)

    hasPendingUnseenCountUpdate = true

    sendAction(ChatMessagesAction.UpdateUnseenCountAndOpenPaginationWhenUserIsNotAtBottom(newUnseenCount))
}
