/*
 * Builds an error-snackbar effect for an upload that failed to start, using the
 * upload_start_failed string resolved through the view model's stringUtils on every call.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.R
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelUploadStartFailedEffect (
    private val viewModel: ChatMessagesViewModel,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.ShowErrorSnackBar(
            message = viewModel.stringUtils.getStringResource(R.string.upload_start_failed)
        )
    }
}
