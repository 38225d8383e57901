/*
 * Publishes HideBottomBarEvent carrying false on EventBus, suspending while the publish call runs.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

private class ShowBottomNavigationAction {


	suspend operator fun invoke() {
		EventBus.publish(
			HideBottomBarEvent(false)
		)
	}
}
