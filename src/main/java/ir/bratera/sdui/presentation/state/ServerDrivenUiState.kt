/*
 * Describes the states a server-driven screen can be in: idle, sleep, loading, an error message,
 * or loaded components.
 */
package ir.bratera.sdui.presentation.state

import ir.bratera.sdui.data.datasource.EventData
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.usecase.ScaffoldEntity
import ir.bratera.app.common.base.mvi.UiState

sealed class ServerDrivenUiState : UiState {
    object Idle : ServerDrivenUiState()
    object Sleep : ServerDrivenUiState()
    object Loading : ServerDrivenUiState()
    /**
     * All three fields are nullable, so a Components state may carry no data at all.
     */
    data class Components(val components: List<UIComponent>?, val scaffoldEntity: ScaffoldEntity?, val eventsLog: List<EventData>?) : ServerDrivenUiState()
    data class Error(val error: String?) : ServerDrivenUiState()
}
