/*
 * Finds where the row whose stableId equals rowId sits among the current message rows.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

class RowIndexFinder(
    private val stateDelegate: State<ChatMessagesState>,
    private val rowId: String,
) : () -> Int {
    /**
     * Rereads the state on each call, so the index stays current; returns -1 if absent.
     */
    override fun invoke(): Int =
        stateDelegate.value.messageRows.indexOfFirst { it.stableId == rowId }
}
