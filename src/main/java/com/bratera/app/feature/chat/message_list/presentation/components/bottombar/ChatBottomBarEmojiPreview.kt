/*
 * Shows the bottom bar in one fixed setup: a main row with its text field hidden and its mic,
 * photo and mark row flags on, followed by an emoji and sticker panel slot given an empty list.
 * onAction ignores every action.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

val ChatBottomBarEmojiPreview = @Composable {
    val context = LocalContext.current
    // remember keeps one VoiceRecorderManagerImpl, started in the Idle state, across
    // recompositions instead of building a new one from the context each time.
    val voiceRecorderManager = remember { VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle) }
    ChatBottomBarContainer(
        slots = listOf(
            BottomBarSlot.MainRow(
                quickMessageText = "",
                messageText = "پیام خود را بنویسید...",
                displayTextField = false,
                showEmojiStickerTab = true, // Active
                showRedPhotoIcon = true,
                showBlueMicIcon = true,
                showMarkStabRow = true,
                showSendButton = false
            ),
            BottomBarSlot.EmojiStickerPanel(emptyList())
        ),
        voiceRecorderManager = voiceRecorderManager,
        onAction = {}
    )
}
