/*
 * Lists the discovery screen's intents: fetch discovery data, or set a given DiscoveryStates value
 * directly.
 */
package ir.bratera.app.discovery.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.discovery.presentation.state.DiscoveryStates

sealed class DiscoveryIntent : UiIntent {
    object GetDiscovery : DiscoveryIntent()
    data class UpdateState(val state: DiscoveryStates) : DiscoveryIntent()
}
