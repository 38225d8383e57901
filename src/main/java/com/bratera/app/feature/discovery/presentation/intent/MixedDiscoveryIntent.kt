/*
 * Sealed set of user intents for the mixed discovery screen; only the story request carries data.
 */
package com.bratera.app.feature.discovery.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent

sealed class MixedDiscoveryIntent : UiIntent {
    data object GetMixedDiscovery : MixedDiscoveryIntent()
    /**
     * Both fields default, so GetUserStories() means no refresh and an empty vendor id list.
     */
    data class GetUserStories(val refresh: Boolean = false, val vendorIds: ArrayList<Long> = arrayListOf()) : MixedDiscoveryIntent()
    data object PauseState : MixedDiscoveryIntent()
}
