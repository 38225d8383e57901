/*
 * Passes the hashId of a private chat's user to the fragment's listener; chat must be
 * Chat.Private, or the cast throws.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.Chat

internal class ChatFragmentGetChatUserInfoAction(
	private val fragment: ChatFragment,
	private val chat: Chat
) : Function0<Unit> {

	override operator fun invoke() {
		showUserInfo()
	}

	private fun showUserInfo() {
		fragment.listener?.onUserInfoClick((chat as Chat.Private).user.hashId)
	}
}
