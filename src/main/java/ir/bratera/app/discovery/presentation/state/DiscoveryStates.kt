/*
 * Lists the discovery screen's UI states: paused, idle, loading, loaded items, error and empty.
 */
package ir.bratera.app.discovery.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.discovery.data.entity.Discovery

sealed class DiscoveryStates : UiState {
    object Pause : DiscoveryStates()
    object Idle : DiscoveryStates()
    object Loading : DiscoveryStates()
    data class Items(val discoveryItems: Discovery) : DiscoveryStates()
    /**
     * Both message fields are nullable, so an Error or Empty state may carry no text.
     */
    data class Error(val errorMessage: String?) : DiscoveryStates()
    data class Empty(val emptyMessage: String?) : DiscoveryStates()
}
