/*
 * Top-level page response parsed by Gson: the body's UI items, page colors, and two kinds of event
 * logs. All four fields are nullable, so callers must handle absent keys.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class ServerDrivenUIEntity(
    @SerializedName("body")
    val body: List<ServerDrivenUIEntityRemoteEntityItem>?,
    @SerializedName("page_attribute")
    val pageAttribute: PageAttribute?,
    @SerializedName("events_log")
    val eventsLog: List<EventData>?,
    @SerializedName("dynamic_events_log")
    val dynamicEventsLog: List<DynamicEventData>?,
)
