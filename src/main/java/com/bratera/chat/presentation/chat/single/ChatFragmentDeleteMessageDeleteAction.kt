/*
 * Wires a delete dialog's confirm view so that a tap asks the view model to delete all the given
 * message ids in one call, then dismisses the dialog.
 */
package com.bratera.chat.presentation.chat.single

import android.view.View
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

internal class ChatFragmentDeleteMessageDeleteAction(
	private val fragment: ChatFragment,
	private val messageIds: List<Int>
) : Function2<DeleteCustomDialog, View, Unit> {

	override operator fun invoke(dialog: DeleteCustomDialog, deleteView: View) {
		deleteView.setOnClickListener {
			fragment.viewModel.newDeleteMessage(messageIds)
			dialog.dismiss()
		}
	}
}
