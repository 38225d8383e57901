/*
 * Defines discovery screen requests: a data-free fetch, or an update carrying a complete
 * DiscoveryStates value.
 */
package com.bratera.app.feature.discovery.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoveryStates

sealed class DiscoveryIntent : UiIntent {
    object GetDiscovery : DiscoveryIntent()
    data class UpdateState(val state: DiscoveryStates) : DiscoveryIntent()
}
