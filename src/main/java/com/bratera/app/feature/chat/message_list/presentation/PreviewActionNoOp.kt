/*
 * A ChatMessagesAction callback that ignores every action it receives and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

internal object PreviewActionNoOp : (ChatMessagesAction) -> Unit {
    override fun invoke(action: ChatMessagesAction) = Unit
}
