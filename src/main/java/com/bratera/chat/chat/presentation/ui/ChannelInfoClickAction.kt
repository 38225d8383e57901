/*
 * Shows a channel info dialog for the chat in the fragment's child fragment manager.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.customview.ChannelInfoDialog
import com.bratera.chat.chat_list.domain.Chat

internal class ChannelInfoClickAction(
    private val chat: Chat,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless chat is a Chat.Channel.
        ChannelInfoDialog(chat as Chat.Channel)
            .show(fragment.childFragmentManager, "")
    }
}
