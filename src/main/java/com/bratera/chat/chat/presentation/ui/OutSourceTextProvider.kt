/*
 * Returns the outsource_text argument, or an empty string when the arguments or the key are
 * missing.
 */
package com.bratera.chat.chat.presentation.ui

internal class OutSourceTextProvider(private val fragment: ChatFragment) : () -> String {
    override fun invoke(): String {
        return fragment.arguments?.getString("outsource_text") ?: ""
    }
}
