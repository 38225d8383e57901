/*
 * Holds a composable lambda that renders ChatBottomBarContainer with a single main input row and
 * an Idle voice recorder manager. The row has empty input text and fixed placeholder text. It is
 * not loading, recording or replying, and it shows the attachment, quick message and voice
 * buttons.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

private val `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    val voiceRecorderManager = remember {
        // Creating the manager inside remember keeps one Idle manager across recompositions, so a
        // recomposition does not build a fresh recorder from the context.
        VoiceRecorderManagerImpl(
            context = context,
            initialState = VoiceRecorderState.Idle,
        )
    }

    ChatBottomBarContainer(
        slots = listOf(
            BottomBarSlot.MainRow(
                inputText = "",
                placeholder = "پیام خود را بنویسید...",
                isLoading = false,
                showAttachmentButton = true,
                showQuickMessageButton = true,
                showVoiceButton = true,
                isRecording = false,
                isReplying = false,
            ),
        ),
        voiceRecorderManager = voiceRecorderManager,
        actions = {},
    )
}
