/*
 * Groups one page's top bar, body and bottom bar components with optional scaffold settings and
 * event log.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.domain.enitity.UIComponent

data class ServerDrivenUiPageEntity(
    val topBar: List<UIComponent>,
    val body: List<UIComponent>,
    val bottomBar: List<UIComponent>,
    val scaffoldEntity: ScaffoldEntity?,
    val eventsLog: List<EventData>?
)
