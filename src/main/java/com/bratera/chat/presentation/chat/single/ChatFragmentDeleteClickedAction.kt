/*
 * Adjusts the fragment's showDelIcon counter when a message is selected, then, if the delete
 * feature flag is on, shows the delete button only while the counter is zero or below, and logs a
 * click.
 */
package com.bratera.chat.presentation.chat.single

import android.view.View
import android.widget.ImageButton
import com.bratera.chat.R

internal class ChatFragmentDeleteClickedAction(private val fragment: ChatFragment) : Function3<Boolean, Int, Boolean, Unit> {
	override fun invoke(selected: Boolean, messageId: Int, createdMessage: Boolean) {
		if (createdMessage) {
			if (selected) fragment.showDelIcon += 1
		} else {
			if (selected) fragment.showDelIcon -= 1
		}
		if (fragment.viewModel.deleteMessageFeaturesFlag()) {
			if (fragment.showDelIcon >= 1) {
				(fragment.view?.findViewById<ImageButton>(R.id.ibDeleteMessage))!!.visibility = View.GONE
			} else (fragment.view?.findViewById<ImageButton>(R.id.ibDeleteMessage))!!.visibility = View.VISIBLE
		}
		fragment.listener?.eventClick("delete_message_click")

	}


}
