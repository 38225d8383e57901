/*
 * Turns a failed upload task into an error snackbar that shows the task's own errorMessage.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.feature.uploader.domain.model.UploadTask

internal class ChatMessagesViewModelUploadErrorEffect (
    private val task: UploadTask,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        // When errorMessage is null, the result is null and no snackbar effect is produced.
        return task.errorMessage?.let {
            ChatMessagesSideEffect.ShowErrorSnackBar(it)
        }
    }
}
