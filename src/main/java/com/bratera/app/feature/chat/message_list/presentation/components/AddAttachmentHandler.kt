/*
 * Click callback that sends the add-attachment action through whichever callback the State holds
 * at the moment of the click.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.State

internal class AddAttachmentHandler(
    private val onActionClickedState: State<(MessageInputAction) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        onActionClickedState.value.invoke(MessageInputAction.AddAttachment)

    }
}
