/*
 * When the view model holds a user, passes that user's id to the fragment's listener; otherwise it
 * does nothing.
 */
package com.bratera.chat.presentation.chat.single

internal class ChatFragmentCustomerStatusAction(
	private val fragment: ChatFragment
) : Function0<Unit> {

	override operator fun invoke() {
		showCustomerInfo()
	}

	private fun showCustomerInfo() {
		val user = fragment.viewModel.user

		if (user != null) {
			fragment.listener?.onShowCustomerInfoButtonClick(user.id)
		}
	}
}
