package com.bratera.app.tracker.domain.model

import com.bratera.app.tracker.domain.TrackerUtils
import com.google.gson.JsonObject

/**
 * Dynamic event whose name and payload are only known at runtime.
 *
 * The event data is either given as a [JsonObject] or as a map, which is
 * converted to a [JsonObject].
 *
 * ```kotlin
 * RawEvent(
 *     eventName = "CampaignPriorityImpression",
 *     eventData = mapOf(
 *         "product_id" to productId,
 *         "campaign_id" to campaignId,
 *     )
 * )
 * ```
 *
 * @property eventName The event name
 * @property eventData Event parameters
 */
data class RawEvent(
    override val eventName: String,
    val eventData: JsonObject,
) : TrackableEvent {
    /**
     * The map is converted to a JsonObject once, at construction.
     */
    constructor(
        eventName: String,
        eventData: Map<String, *>
    ) : this(
        eventName = eventName,
        eventData = TrackerUtils.toJsonObject(eventData)
    )
    /**
     * Returns the held instance, not a copy; changing it alters what this event reports later.
     */
    override fun eventData(): JsonObject = eventData
}
