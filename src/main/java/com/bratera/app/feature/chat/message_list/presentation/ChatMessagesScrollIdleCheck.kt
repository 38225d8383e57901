/*
 * Returns true only while the given list state has no scroll in progress.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListState

private class ChatMessagesScrollIdleCheck(
    private val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean = !listState.isScrollInProgress
}
