/*
 * Describes one node of a parsed server-driven UI page: its type, id, attributes, configs, events
 * and logs, with nested children of the same class.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

/**
 * Children recurse into this same class, so a page forms a tree. Items and ancestorsIndex are var
 * and can be reassigned after parsing.
 */
data class ServerDrivenUIEntityRemoteEntityItem(
    @SerializedName("attributes")
    val attributes: List<AttrData>?,
    @SerializedName("configs")
    val configs: Configs?,
    @SerializedName("children")
    val children: List<ServerDrivenUIEntityRemoteEntityItem>?,
    @SerializedName("events")
    val events: List<Event>?,
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("ui_type")
    val uiType: Type = Type.UNKNOWN,
    @SerializedName("items")
    var items: List<List<Item>>?,
    @SerializedName("ancestors_index")
    var ancestorsIndex: List<Int>?,
    @SerializedName("events_log")
    val eventsLog: List<EventData>?,
    @SerializedName("dynamic_events_log")
    val dynamicEventsLog: List<DynamicEventData>?,
)
