/*
 * Each call creates a new mutable Compose state that starts as null, independent of earlier calls.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class PendingCameraTypeState : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
