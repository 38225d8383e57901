/*
 * On each call, builds a success snackbar side effect whose text is the success_operation string
 * resource, resolved through the view model's stringUtils at that moment.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelReplySuccessEffect(
    private val viewModel: ChatMessagesViewModel
) : Function0<ChatMessagesSideEffect?> {
    override fun invoke(): ChatMessagesSideEffect? =
        ChatMessagesSideEffect.ShowSuccessSnackBar(
            viewModel.stringUtils.getStringResource(R.string.success_operation)
        )
}
