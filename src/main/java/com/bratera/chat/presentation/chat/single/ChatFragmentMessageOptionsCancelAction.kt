/*
 * Wires a dialog's cancel view so that a tap resets the fragment's showDelIcon counter to zero and
 * dismisses the dialog.
 */
package com.bratera.chat.presentation.chat.single

import android.view.View
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

internal class ChatFragmentMessageOptionsCancelAction(private val fragment: ChatFragment) : Function2<DeleteCustomDialog, View, Unit> {
	override fun invoke(dialog: DeleteCustomDialog, cancelView: View) {
		cancelView.setOnClickListener {
			fragment.showDelIcon = 0
			dialog.dismiss()
		}
	}


}
