/*
 * Contract exposing two observable unread counts as StateFlow, with refresh and reset actions.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import kotlinx.coroutines.flow.StateFlow

interface ChatUnreadUseCase {
    val unreadCount: StateFlow<Int>
    val combinedUnreadCount: StateFlow<Int>
    fun refresh()
    fun reset()
}
