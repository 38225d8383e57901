/*
 * Publishes HideBottomBarEvent(false) on the EventBus; as a suspend function, it needs a coroutine
 * caller.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

suspend fun hideBottomBarOnBackAction() {
    EventBus.publish(
        HideBottomBarEvent(
            false
        )
    )
}
