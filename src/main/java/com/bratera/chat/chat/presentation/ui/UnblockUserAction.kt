/*
 * Exposes the fragment's block or unblock toggle as a no-argument callback.
 */
package com.bratera.chat.chat.presentation.ui

private class UnblockUserAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.blockOrUnblockUser()
    }
}
