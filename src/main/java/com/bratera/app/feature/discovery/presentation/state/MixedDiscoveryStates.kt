/*
 * Sealed set of UI states for mixed discovery: idle, loading, pause, error, and separate discovery
 * and home variants for item lists and for empty results.
 */
package com.bratera.app.feature.discovery.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel

sealed class MixedDiscoveryStates : UiState {
    data object Idle : MixedDiscoveryStates()
    data object Loading : MixedDiscoveryStates()
    data class DiscoveryItems(val discoveryItems: ArrayList<MixedDiscoveryUiModel.Item>) :
        MixedDiscoveryStates()

    data class HomeItems(val discoveryItems: ArrayList<MixedDiscoveryUiModel.Item>) : MixedDiscoveryStates()
    /**
     * The message is nullable, so whatever renders this state must handle an Error, or either
     * empty state, that carries no text.
     */
    data class Error(val errorMessage: String?) : MixedDiscoveryStates()
    data class Empty(val emptyMessage: String?) : MixedDiscoveryStates()
    data class HomeEmpty(val emptyMessage: String?) : MixedDiscoveryStates()
    data object Pause : MixedDiscoveryStates()
}
