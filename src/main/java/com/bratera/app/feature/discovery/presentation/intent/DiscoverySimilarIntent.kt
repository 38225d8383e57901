/*
 * Defines similar-item requests; being sealed, a when over these two subtypes can skip an else
 * branch.
 */
package com.bratera.app.feature.discovery.presentation.intent

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoverySimilarStates

sealed class DiscoverySimilarIntent : UiIntent {
    /**
     * Carries one discovery item to match against.
     */
    data class GetSimilar(val productDiscovery: GetDiscoveryResponseModel.DiscoveryItems) :
        DiscoverySimilarIntent()

    data class UpdateState(val state: DiscoverySimilarStates) : DiscoverySimilarIntent()
}
