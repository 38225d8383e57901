/*
 * Holds a composable lambda that renders ChatBottomBarContainer with only the BotStartButton slot,
 * an empty actions block and an Idle voice recorder manager.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

private val `lambda-8`: @Composable () -> Unit = {
    val context = LocalContext.current
    val voiceRecorderManager = remember {
        // Creating it inside remember lets recomposition reuse the same manager instead of
        // constructing a new one from the current context.
        VoiceRecorderManagerImpl(
            context = context,
            initialState = VoiceRecorderState.Idle,
        )
    }
    ChatBottomBarContainer(
        slots = listOf(BottomBarSlot.BotStartButton),
        voiceRecorderManager = voiceRecorderManager,
        actions = {},
    )
}
