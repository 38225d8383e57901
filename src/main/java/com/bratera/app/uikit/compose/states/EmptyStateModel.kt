package com.bratera.app.uikit.compose.states

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * What an empty or error state shows: an illustration, a title, an optional description and an
 * optional action (usually a button) below them.
 */
data class EmptyStateModel(
    val image: Painter? = null,
    val title: String,
    val description: String? = null,
    val action: (@Composable () -> Unit)? = null,
)
