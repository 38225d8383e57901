/*
 * Function object whose each call builds a fresh Compose state for a nullable string, set to null.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object VideoCameraUriStringInitializer : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
