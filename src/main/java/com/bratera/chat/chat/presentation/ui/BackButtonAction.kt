/*
 * Forwards a back press to the fragment's listener, or does nothing without one.
 */
package com.bratera.chat.chat.presentation.ui

internal class BackButtonAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.listener?.onBackButtonClick()
    }
}
