/*
 * Builds the vendor page address from a string template filled with the view model's vendor link,
 * then passes it to the listener.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.R

private class OpenVendorPageAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        val url = fragment.getString(R.string.vendor_link_template, fragment.viewModel.getVendorLink())
        // Nothing opens when the fragment has no activity.
        fragment.activity?.let { activity ->
            fragment.listener?.openVendorPage(activity, url)
        }
    }
}
