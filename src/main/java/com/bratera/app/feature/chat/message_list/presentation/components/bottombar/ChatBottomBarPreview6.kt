/*
 * Shows the chat bottom bar at a 360 dp width with a reply banner listed before the main input
 * row. A remembered voice recorder manager in the Idle state and an empty action lambda are passed
 * to ChatBottomBarContainer, so the preview shows layout only and reacts to nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Preview with a reply banner and a MainRow shown together in [ChatBottomBarContainer].
 */
@Preview(showBackground = true, widthDp = 360, name = "ReplyBanner + MainRow")
@Composable
private fun ChatBottomBarPreview6() {
    ChatBombleTheme {
        val context = LocalContext.current
        // remember keeps one VoiceRecorderManagerImpl across recompositions rather than building a
        // new one on each pass; it reads the context captured just above, from inside the theme.
        val mockRecorderManager = remember {
            VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle)
        }

        // The replied-to sender has no avatar URL or first letter and a hidden avatar status. The
        // MainRow has empty input, so its placeholder shows, all three buttons are on, and it is
        // not sending, uploading or recording.
        ChatBottomBarContainer(
            slots = listOf(
                BottomBarSlot.ReplyBanner(
                    repliedTo = ChatMessageUIModel.RepliedMessage(
                        id = 123L,
                        sender = ChatMessageUIModel.Sender(
                            id = 111L, avatarUrl = null, name = "علی احمدی",
                            avatarFirstLetter = null, status = ChatMessageUIModel.Sender.AvatarStatus.Hide
                        ),
                        time = null,
                        text = "این پیامی است که روی آن ریپلای زده‌اید",
                        messageTypeIcon = null
                    )
                ),
                BottomBarSlot.MainRow(
                    currentInput = "",
                    inputPlaceholder = "پیام خود را بنویسید...",
                    isSending = false,
                    showAttachmentButton = true,
                    showVoiceButton = true,
                    showProductButton = true,
                    isUploading = false,
                    isRecording = false
                ),
            ),
            voiceRecorderManager = mockRecorderManager,
            actions = {},
        )
    }
}
