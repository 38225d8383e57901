/*
 * Shows the chat bottom bar at a 360 dp width while a message is being edited, with an edit banner
 * listed before the main input row. The banner takes a full ChatMessageUIModel rather than the
 * smaller replied-message model used for replies. The MainRow is set to edit mode for that same
 * message, and a remembered Idle voice recorder manager and an empty action lambda are passed to
 * ChatBottomBarContainer.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import java.util.Date

@Preview(showBackground = true, widthDp = 360, name = "EditBanner + MainRow")
@Composable
private fun ChatBottomBarPreview7() {
    ChatBombleTheme {
        val context = LocalContext.current
        // Kept across recompositions by remember; Idle means the row starts with no recording in
        // progress.
        val mockRecorderManager = remember {
            VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle)
        }

        // editMessageId 123 matches the id of the message in the EditBanner, and currentInput
        // repeats that message's text, so the field opens prefilled with what is being edited. The
        // placeholder is empty, the attachment, voice and product buttons are all off, and the
        // message is a seen TEXT message with no reply, pin or deletion. Date() is read on each
        // composition, so the message time changes between preview renders.
        ChatBottomBarContainer(
            slots = listOf(
                BottomBarSlot.EditBanner(
                    editedMessage = ChatMessageUIModel(
                        id = 123L,
                        tempId = null,
                        conversationId = 1L,
                        sender = ChatMessageUIModel.Sender(
                            id = 111L, avatarUrl = null, name = "من",
                            avatarFirstLetter = null,
                            status = ChatMessageUIModel.Sender.AvatarStatus.Hide
                        ),
                        type = MessageType.TEXT,
                        status = SendMessageStatus.SEEN,
                        time = Date(),
                        styleTag = null,
                        content = ChatMessageUIModel.MessageContent.Text(
                            "این پیامی است که در حال ویرایش آن هستید",
                            emptyList(),
                            urls = emptyList()
                        ),
                        replyTo = null,
                        pinnedMessage = null,
                        isPinnedMessage = false,
                        isDeleted = false,
                    )
                ),
                BottomBarSlot.MainRow(
                    currentInput = "این پیامی است که در حال ویرایش آن هستید",
                    inputPlaceholder = "",
                    isSending = false,
                    isEditMode = true,
                    editMessageId = 123L,
                    showAttachmentButton = false,
                    showVoiceButton = false,
                    showProductButton = false,
                    isUploading = false,
                    isRecording = false
                ),
            ),
            voiceRecorderManager = mockRecorderManager,
            actions = {},
        )
    }
}
