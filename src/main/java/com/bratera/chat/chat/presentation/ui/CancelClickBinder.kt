/*
 * Wires a cancel view so that a tap dismisses the delete-chat dialog.
 */
package com.bratera.chat.chat.presentation.ui

import android.view.View
import com.bratera.chat.presentation.chat.single.view.DeleteChatDialog

internal object CancelClickBinder : (DeleteChatDialog, View) -> Unit {
    override fun invoke(dialog: DeleteChatDialog, cancelView: View) {
        cancelView.setOnClickListener {
            dialog.dismiss()
        }
    }
}
