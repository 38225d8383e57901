/*
 * Defines the closed set of UI states a screen can be in: paused, idle, loading, a list of
 * products, or an error or empty result with an optional message.
 */
package ir.bratera.app.discoverysimilar.persentation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.common.utils.other.model.Product

sealed class DiscoverySimilarStates : UiState {

    object Pause : DiscoverySimilarStates()

    object Idle : DiscoverySimilarStates()

    object Loading : DiscoverySimilarStates()

    data class SimilarNative(val items: ArrayList<Product>) : DiscoverySimilarStates()

    data class Error(val errorMessage: String?) : DiscoverySimilarStates()

    data class Empty(val emptyMessage: String?) : DiscoverySimilarStates()
}
