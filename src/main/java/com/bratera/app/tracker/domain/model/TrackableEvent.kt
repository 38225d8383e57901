package com.bratera.app.tracker.domain.model

import com.google.gson.JsonObject

/**
 * An event that EventHelper.trackEvent can send: its name and its parameters.
 */
interface TrackableEvent {
    val eventName: String

    fun eventData(): JsonObject
}
