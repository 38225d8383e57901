package com.bratera.app.feature.discovery.presentation.intent

import com.bratera.app.common.features.old.mvi.UiIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoveryStates

/**
 * Sealed, so every exhaustive when over these intents must handle both cases.
 */
sealed class DiscoveryIntent : UiIntent {
    object GetDiscovery : DiscoveryIntent()
    data class UpdateState(val state: DiscoveryStates) : DiscoveryIntent()
}
