/*
 * Serves as a Scaffold body that draws nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda applies the Scaffold's inner padding to an empty Box.
 */
internal val scaffoldContent: @Composable (PaddingValues) -> Unit =
    {
        Box(modifier = Modifier.padding(it))
    }
