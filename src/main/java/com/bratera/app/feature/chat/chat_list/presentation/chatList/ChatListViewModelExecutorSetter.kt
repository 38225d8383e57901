/*
 * Returns a callback that stores the executor it receives in mediatorCustomEventExecutor,
 * replacing any earlier one.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.data.paging.MediatorCustomEventExecutor

internal fun ChatListViewModel.executorSetter(): (MediatorCustomEventExecutor) -> Unit = { executor ->
    mediatorCustomEventExecutor = executor
}
