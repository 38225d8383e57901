package com.bratera.app.tracker.domain.model

import com.google.gson.JsonObject

/**
 * Generic event with a name and no additional payload.
 *
 * Example:
 * ```kotlin
 * SimpleEvent("ApplyCouponToInvoice")
 * ```
 */
data class SimpleEvent(override val eventName: String) : TrackableEvent {
    /** No custom payload; returns an empty [JsonObject]. */
    override fun eventData(): JsonObject = JsonObject()
}
