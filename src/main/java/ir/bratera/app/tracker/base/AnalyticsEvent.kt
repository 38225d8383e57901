/*
 * Builds tracker events from an event name and a payload and hands them to an EventHelper taken
 * from the Hilt application graph through an entry point. The general send turns any object into
 * JSON with TrackerUtils, while the second send builds a two-property JSON payload itself.
 * sendAllKhabarchin only forwards to the helper's stored-event sending.
 */
package ir.bratera.app.tracker.base

import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import ir.bratera.app.App

/**
 * Use Cases:
 *   - [ir.bratera.app.tracker.base.AnalyticsEvent.send] -  Use it to send Event
 * */

class AnalyticsEvent {
    /**
     * The helper is looked up on first use, so App.context must be ready before the first send or
     * sendAllKhabarchin call.
     */
    private val eventHelper: EventHelper by lazy {
        EntryPointAccessors.fromApplication(
            App.context,
            EventHelperEntryPoint::class.java
        ).eventHelper
    }


    /**
     * Java callers get overloads that omit the trailing defaults: systemAttr null and
     * sendToWebEngage true.
     */
    @JvmOverloads
    suspend fun send(
        eventName: String, objects: Any, systemAttr: Event.SystemAttr? = null, sendToWebEngage: Boolean = true
    ) {
        val event = Event(eventName, TrackerUtils.toJsonObject(objects), systemAttr, sendToWebEngage)
        eventHelper.send(event)
    }

    fun sendAllKhabarchin(){
        eventHelper.sendAllKhabarchinStoredEvent()
    }

    suspend fun send(eventName: String, sendToWebEngage: Boolean, typeOfUser: String, orderCount: Int) {
        // No systemAttr is passed, so whatever default the Event constructor declares applies.
        val event = Event(eventName, JsonObject().apply {
            addProperty("type_of_user", typeOfUser)
            addProperty("order_count", orderCount)
        }, sendToWebEngage = sendToWebEngage)
        eventHelper.send(event)
    }

}
