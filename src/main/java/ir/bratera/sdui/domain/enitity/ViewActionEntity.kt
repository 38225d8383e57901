package ir.bratera.sdui.domain.enitity

import ir.bratera.app.sdui.domain.enitity.EventType

/**
 * One action of a component: what it does, the gesture or moment that fires it, and its payload.
 */
data class ViewActionEntity(
    val actionType: ActionType?,
    val eventType: EventType?,
    val actionResEntities: ActionResEntities?,
)
