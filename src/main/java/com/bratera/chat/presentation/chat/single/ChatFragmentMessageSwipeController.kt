/*
 * Turns a reply swipe at an adapter position into a reply on the fragment's adapter, which must be
 * a MessageListAdapter for the cast to succeed.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.SwipeControllerActions

internal class ChatFragmentMessageSwipeController(
	private val fragment: ChatFragment
) : SwipeControllerActions {

	override fun showReplyUI(position: Int) {
		(fragment.adapter as MessageListAdapter).replyMessage(position)
	}
}
