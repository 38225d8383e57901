/*
 * Declares the callback that receives a clicked component's list of actions.
 */
package ir.bratera.sdui.presentation.ui

import ir.bratera.sdui.domain.enitity.ViewActionEntity

interface ActionHandler {
    fun clickHandler(actions: List<ViewActionEntity?>?)
}
