/*
 * Shows the bottom bar as a single main row with its text field displayed and preset Persian text
 * in quickMessageText. The emoji tab, photo icon, mark row and send button flags are all off,
 * leaving only the mic icon flag on.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

val ChatBottomBarTestMessagePreview = @Composable {
    val context = LocalContext.current
    // remember keeps the Idle manager across recompositions so it is not rebuilt from the context
    // each time.
    val voiceRecorderManager = remember { VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle) }
    ChatBottomBarContainer(
        slots = listOf(
            BottomBarSlot.MainRow(
                quickMessageText = "سلام، این یک پیام تست است",
                messageText = "",
                displayTextField = true,
                showEmojiStickerTab = false,
                showRedPhotoIcon = false,
                showBlueMicIcon = true,
                showMarkStabRow = false,
                showSendButton = false
            )
        ),
        voiceRecorderManager = voiceRecorderManager,
        onAction = {}
    )
}
