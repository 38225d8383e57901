/*
 * Suspends while publishing a HideBottomBarEvent with true on the shared EventBus.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

internal suspend fun hideBottomNavigation() {
    EventBus.publish(HideBottomBarEvent(true))
}
