package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

/**
 * Only publishes a hide request; nothing here shows the bar again.
 */
internal suspend fun ChatMessagesViewModel.hideBottomNavigationBar() {
    EventBus.publish(
        HideBottomBarEvent(
            isHide = true
        )
    )
}
