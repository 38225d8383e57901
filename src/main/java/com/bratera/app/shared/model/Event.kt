/*
 * Models one analytics event and builds its outgoing payload on demand. The event's own data is
 * merged with comes-from attributes from system attributes, and on key clashes the event data
 * wins.
 */
package com.bratera.app.shared.model

import com.google.gson.JsonObject
import java.util.UUID

/**
 * The id defaults to a fresh random UUID per construction, but copy() keeps the existing id unless
 * one is passed. sendTimestamp and systemAttributes stay mutable after creation.
 */
data class Event(
    val id: String = UUID.randomUUID().toString(),
    val eventName: String,
    val eventData: JsonObject? = null,
    val occurrenceTimestamp: Long = 0L,
    var sendTimestamp: Long = 0L,
    val userId: Long = 0L,
    val sessionId: String,
    val sequenceNumber: Int = 0,
    val clientInfo: ClientInfo,
    var systemAttributes: SystemAttributes? = null
) {
    /** The event data plus any comes-from attributes that it does not already define. */
    val mergedEventDataAndComesFromData: JsonObject by lazy {
        // Built once, on first access: setting systemAttributes after that does not change the
        // result. Entries go into a new object, so eventData itself gets no added keys.
        JsonObject().also {
            eventData?.let { data ->
                data.entrySet().forEach { (key, value) ->
                    it.add(key, value)
                }
            }

            // Null attributes, or a null single attribute, add nothing. Example: eventData holds
            // comes_from_page "home" and comesFromPage is "search", so the result keeps "home".
            systemAttributes?.let { attributes ->
                attributes.comesFromPage?.let { comesFromPage ->
                    if (!it.has(PARAM_COMES_FROM_PAGE)) {
                        it.addProperty(PARAM_COMES_FROM_PAGE, comesFromPage)
                    }
                }

                attributes.comesFromComponent?.let { comesFromComponent ->
                    if (!it.has(PARAM_COMES_FROM_COMPONENT)) {
                        it.addProperty(PARAM_COMES_FROM_COMPONENT, comesFromComponent)
                    }
                }

                attributes.comesFromMeta?.let { comesFromMeta ->
                    if (!it.has(PARAM_COMES_FROM_META)) {
                        it.addProperty(PARAM_COMES_FROM_META, comesFromMeta)
                    }
                }
            }
        }
    }

    companion object {
        private const val PARAM_COMES_FROM_PAGE = "comes_from_page"
        private const val PARAM_COMES_FROM_COMPONENT = "comes_from_component"
        private const val PARAM_COMES_FROM_META = "comes_from_meta"
    }
}
