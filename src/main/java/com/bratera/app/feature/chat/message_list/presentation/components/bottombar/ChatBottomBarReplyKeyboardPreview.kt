/*
 * Shows the bottom bar as a main row whose send button flag is on and mark row flag is off,
 * followed by a reply keyboard panel built from two rows of buttons. The voice recorder manager is
 * remembered in the Idle state, and onAction ignores every action.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

val ChatBottomBarReplyKeyboardPreview = @Composable {
    val context = LocalContext.current
    val voiceRecorderManager = remember { VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle) }
    
    // Each inner list is one keyboard row: the first holds two buttons and the second holds one,
    // so the panel gets three buttons in all.
    val sampleRows = listOf(
        listOf(KeyboardButtonModel("محصولات"), KeyboardButtonModel("سفارشات")),
        listOf(KeyboardButtonModel("پشتیبانی"))
    )

    ChatBottomBarContainer(
        slots = listOf(
            BottomBarSlot.MainRow(
                quickMessageText = "",
                messageText = "پیام خود را بنویسید...",
                displayTextField = false,
                showEmojiStickerTab = true,
                showRedPhotoIcon = true,
                showBlueMicIcon = true,
                showMarkStabRow = false, // No mark row
                showSendButton = true
            ),
            BottomBarSlot.MarkReplyKeyboardPanel(sampleRows)
        ),
        voiceRecorderManager = voiceRecorderManager,
        onAction = {}
    )
}
