/*
 * Supplies the vendor id from the fragment arguments. It is 0 when the key is absent and null when
 * there are no arguments.
 */
package com.bratera.chat.chat.presentation.ui

internal class ChatFragmentVendorId(
    private val fragment: ChatFragment
) : () -> Long? {
    override fun invoke(): Long? = fragment.arguments?.getLong("user_vendor_id", 0L)
}
