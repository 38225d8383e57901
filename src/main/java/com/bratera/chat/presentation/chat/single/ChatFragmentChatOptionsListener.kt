/*
 * Routes taps from the chat options menu to the fragment's optional listener, its view model or
 * its own methods, reading all state from the fragment it wraps.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.chat.single.view.ChatOptionsMenu
import com.bratera.chat.presentation.chat.single.view.DeleteChatDialog

internal class ChatFragmentChatOptionsListener(
	private val fragment: ChatFragment
) : ChatOptionsMenu.Listener {

	override fun onBlockUserButtonClick() {
		fragment.listener?.onBlockUserButtonClick()
		fragment.listener?.eventClick("block_click")
		fragment.blockOrUnblockUser()
	}

	override fun onOpenVendorLinkButtonClick() {
		val vendorLink = fragment.viewModel.getVendorLink()
		// Nothing opens when there is no vendor link, or when the fragment is detached and
		// activity is null.
		if (vendorLink != null) {
			val context = fragment.activity
			if (context != null) {
				fragment.listener?.openVendorPage(context, vendorLink)
			}
		}
	}

	override fun onConversationRulesButtonClick() {
		fragment.listener?.conversationRules("https://marketplace.example/about/messaging-terms")
	}

	override fun onDeleteChatButtonClick() {
		fragment.activity?.let {
			// The dialog hands each button to these callbacks, which attach click listeners, so
			// deletion runs only when the delete button is tapped.
			DeleteChatDialog(
				onDeleteClicked = { dialog, v ->
					v.setOnClickListener {
						fragment.viewModel.newDeleteChat()
						dialog.dismiss()
					}
				},
				onCancelClicked = { dialog, v ->
					v.setOnClickListener {
						dialog.dismiss()
					}
				}
			).show(
				fragment.childFragmentManager,
				"DeleteChats"
			)
			fragment.listener?.eventClick("delete_chat_click")

		}
	}
}
