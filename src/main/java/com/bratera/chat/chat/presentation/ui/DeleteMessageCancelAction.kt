/*
 * Attaches a click handler to the delete dialog's cancel view. A tap resets the fragment's
 * showDelIcon to 0 and closes the dialog.
 */
package com.bratera.chat.chat.presentation.ui

import android.view.View
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

class DeleteMessageCancelAction(
    private val fragment: ChatFragment
) : (DeleteCustomDialog, View) -> Unit {
    override fun invoke(dialog: DeleteCustomDialog, deleteCancel: View) {
        deleteCancel.setOnClickListener {
            fragment.showDelIcon = 0
            dialog.dismiss()
        }
    }
}
