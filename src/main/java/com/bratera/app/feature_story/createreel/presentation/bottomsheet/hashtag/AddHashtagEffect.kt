/*
 * Wraps an optional error message as a UI effect for the hashtag sheet.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag

import ir.bratera.app.common.base.mvi.UiEffect

data class AddHashtagEffect(
    val errorMessage: String? = null
) : UiEffect
