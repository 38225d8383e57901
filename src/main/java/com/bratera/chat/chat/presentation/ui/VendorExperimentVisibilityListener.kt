/*
 * Shows the toolbar's vendor icon when told the view is visible; false changes nothing.
 */
package com.bratera.chat.chat.presentation.ui

class VendorExperimentVisibilityListener(
    private val fragment: ChatFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.binding.chatToolbarView.showVendorIcon()
        }
    }
}
