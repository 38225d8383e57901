/*
 * Wires a dialog's delete view so that a tap deletes this single message through the view model,
 * wrapping its id in a one-element list, then dismisses the dialog.
 */
package com.bratera.chat.presentation.chat.single

import android.view.View
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

internal class ChatFragmentMessageOptionsDeleteAction(private val fragment: ChatFragment, private val message: Message) : Function2<DeleteCustomDialog, View, Unit> {
	override fun invoke(dialog: DeleteCustomDialog, deleteView: View) {
		deleteView.setOnClickListener {
			fragment.viewModel.newDeleteMessage(listOf(message.id))
			dialog.dismiss()
		}
	}


}
