/*
 * Defines similar-items view states: idle, loading, paused, error, empty or a product list.
 */
package com.bratera.app.feature.discovery.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel

import java.util.ArrayList

sealed class DiscoverySimilarStates : UiState {
    object Idle : DiscoverySimilarStates()
    object Loading : DiscoverySimilarStates()
    object Pause : DiscoverySimilarStates()

    /**
     * The message is nullable, so handlers need a fallback text.
     */
    data class Error(val errorMessage: String?) : DiscoverySimilarStates()

    data class Empty(val emptyMessage: String?) : DiscoverySimilarStates()

    /**
     * Keeps a mutable ArrayList; data class equality compares its contents, so changing the list
     * afterwards changes equality.
     */
    data class SimilarNative(val items: ArrayList<SimilarDiscoveryUiModel.Product>) : DiscoverySimilarStates()
}
