/*
 * Handles the reply, copy and delete choices from a message options dialog for one message in a
 * ChatFragment. Reply and copy act at once and report an event. Delete only opens a confirmation
 * dialog, built from the confirm and cancel action classes.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog
import com.bratera.chat.util.EventKeys
import com.bratera.chat.presentation.util.Utils

class MessageOptionsListener(
    private val fragment: ChatFragment,
    private val message: Message,
    private val messageText: String
) : MessageOptionsDialogFragment.Listener {
    override fun onReplyMessageButtonClick() {
        fragment.showRepliedMessagePreview(message)
        fragment.handleEventsHappened(
            EventKeys.REPLY_MESSAGE_CLICK,
            fragment.createClickToReplyEventModel(message)
        )
    }

    override fun onCopyMessageButtonClick() {
        // With no activity attached, the copy is skipped, but the copy click event is still
        // reported.
        fragment.activity?.let {
            Utils.copyToClipboard(it, messageText)
        }
        fragment.handleEventClick(EventKeys.COPY_MESSAGE_CLICK)
    }

    override fun onDeleteMessageButtonClick() {
        val onConfirm = DeleteMessageConfirmAction(fragment, message)
        val onCancel = DeleteMessageCancelAction(fragment)

        val customDialog = DeleteCustomDialog(onConfirm, onCancel)
        customDialog.show(fragment.childFragmentManager, "DeleteMessage")
    }
}
