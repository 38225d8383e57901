/*
 * Wires a delete dialog's cancel view so that a tap only dismisses the dialog; it is a shared
 * stateless object.
 */
package com.bratera.chat.presentation.chat.single

import android.view.View
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog

internal object ChatFragmentDeleteMessageCancelAction : Function2<DeleteCustomDialog, View, Unit> {

	override operator fun invoke(dialog: DeleteCustomDialog, cancelView: View) {
		cancelView.setOnClickListener { dialog.dismiss() }
	}
}
