/*
 * Describes what a screen reports back after navigation: nothing, all notifications seen, or one
 * chat's unseen message count.
 */
package com.bratera.app.feature.chat.chat_list.presentation

sealed class NavigatedScreenResult{
    data object None : NavigatedScreenResult()
    data object NotificationScreenSeenAll : NavigatedScreenResult()

    data class ChatMessagesUnreadCount(
        val chatId: Long,
        val unseenCount: Int
    ) : NavigatedScreenResult()
}
