/*
 * Returns the productId argument, 0 when the key is absent, or null without arguments.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductIdProvider(private val fragment: ChatFragment) : () -> Long? {
    override fun invoke(): Long? {
        return fragment.arguments?.getLong("productId", 0L)
    }
}
