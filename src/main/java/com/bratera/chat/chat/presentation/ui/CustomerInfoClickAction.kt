/*
 * On click, passes the view model's user ID to the fragment listener, and does nothing when either
 * is null.
 */
package com.bratera.chat.chat.presentation.ui

internal class CustomerInfoClickAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.user?.let { user ->
            fragment.listener?.onShowCustomerInfoButtonClick(user.id)
        }
    }
}
