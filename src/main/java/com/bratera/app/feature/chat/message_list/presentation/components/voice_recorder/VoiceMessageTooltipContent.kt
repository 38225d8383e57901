/*
 * Shows the voice message hint string in a Tooltip, as AnimatedVisibility content.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.uikit.Tooltip

/**
 * The scope parameter is unused, and the text is resolved from resources at each composition.
 */
internal val voiceMessageTooltipContent: @Composable (AnimatedVisibilityScope) -> Unit = {
    Tooltip(
        text = stringResource(id = R.string.voice_message_tooltip)
    )
}
