/*
 * Returns the productPicture argument, or null when the arguments or the key are missing.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductPictureProvider(private val fragment: ChatFragment) : () -> String? {
    override fun invoke(): String? {
        return fragment.arguments?.getString("productPicture")
    }
}
