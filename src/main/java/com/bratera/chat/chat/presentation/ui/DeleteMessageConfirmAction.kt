/*
 * Attaches a click handler to the delete dialog's confirm view. A tap deletes the one message this
 * action was built with.
 */
package com.bratera.chat.chat.presentation.ui

import android.view.View
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

class DeleteMessageConfirmAction(
    private val fragment: ChatFragment,
    private val message: Message
) : (DeleteCustomDialog, View) -> Unit {
    override fun invoke(dialog: DeleteCustomDialog, deleteConfirm: View) {
        deleteConfirm.setOnClickListener {
            // The fragment is told first, then the view model gets a one-element id list, and the
            // dialog closes last.
            fragment.handleDeleteMessageEvent(message.id)
            fragment.viewModel.deleteMessage(listOf(message.id))
            dialog.dismiss()
        }
    }
}
