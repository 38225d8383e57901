/*
 * The receiver type of getChatListPager's eventExecutor lambda, through which CustomMediatorEvent
 * values are executed.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

interface MediatorCustomEventExecutor {
    suspend fun execute(event: CustomMediatorEvent)
}
