/*
 * Carries one paginated result: optional JSON state, optional event log and an optional list of UI
 * components.
 */
package ir.bratera.sdui.domain.repository

import com.google.gson.JsonObject
import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.domain.enitity.UIComponent

data class PaginationViewEntity(
    val state: JsonObject?,
    val eventsLog: List<EventData>?,
    val body: List<UIComponent>?
)
