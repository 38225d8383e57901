package com.bratera.app.tracker.domain.model

import com.bratera.app.tracker.domain.TrackerUtils
import com.google.gson.JsonObject

/**
 * An event whose parameters are the fields of its subclass, serialized by Gson (so
 * @SerializedName gives each parameter's key).
 *
 * ```kotlin
 * data class EventLogout(@SerializedName("keepthis") val keepThis: Boolean = true) :
 *     StructuredEvent(name = "logout")
 * ```
 */
abstract class StructuredEvent(
    // Transient, so Gson leaves the name out of the parameters.
    @Transient private val name: String,
) : TrackableEvent {
    override val eventName: String
        get() = name

    override fun eventData(): JsonObject = TrackerUtils.toJsonObject(this)
}
