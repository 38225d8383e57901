package com.bratera.app.tracker.lifecycle

import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Emits lifecycle-scoped analytics events. Routes through [TrackingTargets.only]
 * with only the first tracking target enabled.
 */
@Singleton
class LifecycleTracker @Inject constructor(
    private val eventHelper: EventHelper,
) {

    /**
     * Emits [eventName] with [payload] as the event's properties.
     */
    fun track(eventName: String, payload: Map<String, Any>? = null) {
        // A null payload is passed on as null properties. The only(true) argument controls which
        // targets receive lifecycle events.
        eventHelper.trackEvent(
            eventName = eventName,
            eventData = payload,
            trackingTargets = TrackingTargets.only(true),
        )
    }
}
