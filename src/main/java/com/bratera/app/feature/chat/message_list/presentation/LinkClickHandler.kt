/*
 * Forwards a clicked URL to whichever link-opening callback the State holds at click time.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State

internal class LinkClickHandler(
    private val openLinkState: State<(String) -> Unit>,
) : (String) -> Unit {
    override fun invoke(url: String) {
        openLinkState.value(url)
    }
}
