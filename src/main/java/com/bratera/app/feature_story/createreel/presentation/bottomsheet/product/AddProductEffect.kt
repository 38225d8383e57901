/*
 * Carries a one-shot UI effect whose optional error message defaults to null.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product

import ir.bratera.app.common.base.mvi.UiEffect

data class AddProductEffect(
    val errorMessage: String? = null
) : UiEffect
