/*
 * Takes an offset and ignores it, so calling it has no effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.ui.geometry.Offset

internal object SwipeToReplyOffsetObserver : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}
