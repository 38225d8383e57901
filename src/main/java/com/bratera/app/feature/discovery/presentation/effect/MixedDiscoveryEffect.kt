/*
 * One-shot UI effects for the mixed discovery screen, sealed so that a when over them is
 * exhaustive. The payload-free signals cover loading, pause, error and empty states, and
 * ShowStories carries the stories to display.
 */
package com.bratera.app.feature.discovery.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel

sealed class MixedDiscoveryEffect : UiEffect {
    data object StoriesLoading : MixedDiscoveryEffect()
    data object Pause : MixedDiscoveryEffect()
    /**
     * The refresh flag goes with the stories, and vendorIds defaults to an empty list when none
     * are given.
     */
    data class ShowStories(
        val refresh: Boolean,
        val userStories: MixedDiscoveryUiModel.Item.UserStories,
        val vendorIds: ArrayList<Long> = arrayListOf()
    ) : MixedDiscoveryEffect()

    data object ErrorStories : MixedDiscoveryEffect()
    data object EmptyStories : MixedDiscoveryEffect()
}
