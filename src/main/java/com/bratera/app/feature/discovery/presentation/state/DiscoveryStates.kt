/*
 * Defines discovery screen states with the same cases as the similar-items set, but success
 * carries the whole response model rather than a product list.
 */
package com.bratera.app.feature.discovery.presentation.state

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import ir.bratera.app.common.base.mvi.UiState

sealed class DiscoveryStates : UiState {
    object Idle : DiscoveryStates()
    object Loading : DiscoveryStates()
    object Pause : DiscoveryStates()

    /**
     * The message may be null.
     */
    data class Error(val errorMessage: String?) : DiscoveryStates()

    data class Empty(val emptyMessage: String?) : DiscoveryStates()

    data class Items(val discoveryItems: GetDiscoveryResponseModel) : DiscoveryStates()
}
