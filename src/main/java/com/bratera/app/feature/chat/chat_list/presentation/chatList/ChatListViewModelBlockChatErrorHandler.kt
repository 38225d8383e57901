/*
 * Builds a block-chat error handler that passes each ViewError on as a view error effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError

internal fun ChatListViewModel.blockChatErrorHandler(): suspend (ViewError) -> Unit = { error ->
    sendViewErrorEffect(error)
}
