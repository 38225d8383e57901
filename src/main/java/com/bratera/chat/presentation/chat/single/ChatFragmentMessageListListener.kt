/*
 * When the message list reaches its end, asks the view model for messages without forcing an
 * update.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.chat.single.view.MessageListView

internal class ChatFragmentMessageListListener(
	private val fragment: ChatFragment
) : MessageListView.Listener {

	override fun onReachEnd() {
		fragment.viewModel.updateMessages(forceUpdate = false)
	}
}
