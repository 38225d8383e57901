/*
 * Starts an after-message page request in the given scope without suspending the caller, returning
 * a Deferred that the caller awaits for the wrapped response.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.common.DataWrapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun ChatMessagesRepository.fetchAfterMessages(
    scope: CoroutineScope,
    chatId: Long,
    messageId: Long,
    limit: Int,
): Deferred<DataWrapper<GetChatMessagesResponseModel>> = scope.async {
    // Runs in the scope's context, so cancelling the scope cancels this request, and any thrown
    // exception surfaces on await.
    requestAfterMessages(chatId = chatId, messageId = messageId, limit = limit)
}
