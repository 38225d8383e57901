package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag

import com.bratera.app.common.features.old.mvi.UiEffect

/**
 * errorMessage defaults to null, so an effect can carry no message.
 */
data class AddHashtagEffect(
    val errorMessage: String? = null
) : UiEffect
