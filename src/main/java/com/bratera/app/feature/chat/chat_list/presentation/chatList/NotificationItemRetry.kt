/*
 * After a notification item error, waits the remotely configured delay, then fetches again only
 * while the retry count is below the configured maximum.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError
import kotlinx.coroutines.delay

private class NotificationItemRetry(private val viewModel: ChatListViewModel) :
    suspend (ViewError) -> Unit {
    override suspend fun invoke(error: ViewError) {
        delay(viewModel.remoteConfig.chatList.notificationItem.retryDelayMs)
        // With maxRetryCount 3, counts 0, 1 and 2 retry and count 3 stops; the delay still runs
        // first.
        val canRetry =
            viewModel.getNotificationItemRetryCount < viewModel.remoteConfig.chatList.notificationItem.maxRetryCount
        if (canRetry) {
            viewModel.getNotificationItemRetryCount += 1
            viewModel.getNotificationItem()
        }
    }
}
