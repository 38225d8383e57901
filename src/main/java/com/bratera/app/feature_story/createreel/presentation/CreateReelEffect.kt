/*
 * Declares the one-off events the create-reel screen emits as a sealed UiEffect, covering a
 * created reel, one of five bottom sheets, or an error message.
 */
package com.bratera.app.feature_story.createreel.presentation

import ir.bratera.app.common.base.mvi.UiEffect

sealed class CreateReelEffect : UiEffect {

    /**
     * The id is nullable, so consumers must handle a created reel that carries no id.
     */
    data class ReelCreated(val reelId: Long?): CreateReelEffect()

    data object ShowAddProductBottomSheet: CreateReelEffect()
    data object ShowAddLinkBottomSheet: CreateReelEffect()
    data object ShowAddHashtagBottomSheet: CreateReelEffect()
    data object ShowUnsavedChangesBottomSheet: CreateReelEffect()
    data object ShowReelTypeBottomSheet: CreateReelEffect()

    data class ShowErrorMessage(
        val message: String,
    ) : CreateReelEffect()
}
