/*
 * A no-op handler that discards any bottom bar action passed in.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions

private object ChatMessagesPreviewCallback22 : (ChatBottomBarActions) -> Unit {
    override fun invoke(action: ChatBottomBarActions) {
    }
}
