/*
 * Models what the update sheet can show: either full content with required title and primary
 * button text and optional other parts, or a no-update message.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.annotation.DrawableRes

sealed interface UpdateAppBottomSheetState {

    data class Content(
        val title: String,
        val subtitle: String? = null,
        val versionText: String? = null,
        val description: String? = null,
        @param:DrawableRes val illustrationRes: Int? = null,
        val illustrationContentDescription: String? = null,
        val primaryButtonText: String,
        @param:DrawableRes val primaryButtonIconRes: Int? = null,
        val secondaryButtonText: String? = null,
        val isForce: Boolean = false,
        val contentFillMaxHeight: Boolean = false,
    ) : UpdateAppBottomSheetState

    /**
     * Carries only a message and one button label, with no optional fields.
     */
    data class NoUpdate(
        val message: String,
        val primaryButtonText: String,
    ) : UpdateAppBottomSheetState
}
