/*
 * Returns the productPrice argument: getLong yields 0 for a missing key, and the result is null
 * without arguments.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductPriceProvider(private val fragment: ChatFragment) : () -> Long? {
    override fun invoke(): Long? {
        return fragment.arguments?.getLong("productPrice")
    }
}
