/*
 * Turns the fragment's hideRepliedMessagePreview call into a no-argument function value.
 */
package com.bratera.chat.chat.presentation.ui

class HideRepliedMessagePreviewAction(
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideRepliedMessagePreview()
    }
}
