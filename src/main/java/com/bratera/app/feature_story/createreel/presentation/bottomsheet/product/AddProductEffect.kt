package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product

import com.bratera.app.common.features.old.mvi.UiEffect

/**
 * Built with defaults, this effect carries no error; errorMessage stays null.
 */
data class AddProductEffect(
    val errorMessage: String? = null
) : UiEffect
