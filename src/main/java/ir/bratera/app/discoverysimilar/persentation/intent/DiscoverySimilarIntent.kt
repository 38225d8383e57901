/*
 * MVI intents for the similar-products screen: one asks for products like a given discovery item,
 * and the other carries a ready state to apply.
 */
package ir.bratera.app.discoverysimilar.persentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoverysimilar.persentation.state.DiscoverySimilarStates

sealed class DiscoverySimilarIntent : UiIntent {
    data class GetSimilar(val productDiscovery: Discovery.DiscoveryItems) : DiscoverySimilarIntent()

    data class UpdateState(val state: DiscoverySimilarStates) : DiscoverySimilarIntent()
}
