/*
 * Suspends while publishing HideBottomBarEvent(false) on the shared EventBus, so it must be called
 * from a coroutine.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

internal suspend fun ChatMessagesViewModel.publishShowBottomBar() {
    EventBus.publish(HideBottomBarEvent(false))
}
