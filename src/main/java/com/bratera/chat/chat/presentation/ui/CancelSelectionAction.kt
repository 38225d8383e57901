/*
 * Exposes the fragment's selection-mode cancel as a no-argument callback.
 */
package com.bratera.chat.chat.presentation.ui

private class CancelSelectionAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.cancelSelectionMode()
    }
}
