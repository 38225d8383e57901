/*
 * Wraps LockView as AnimatedVisibility content; the passed animation scope goes unused.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val lockViewContent: @Composable (AnimatedVisibilityScope) -> Unit = {
    LockView()
}
