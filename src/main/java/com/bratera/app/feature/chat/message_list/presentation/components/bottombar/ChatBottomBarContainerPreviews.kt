package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/*
 * Bodies of the bottom bar previews in ChatBottomBarContainer.kt: each shows the container (or,
 * where a slot needs a whole message model, the slot's own view) with sample data, and ignores
 * every action.
 */

private val sampleReply = ChatMessageUIModel.RepliedMessage(1L, null, null, "سلام، این محصول موجوده؟", null)

private val sampleQuickMessages = QuickMessageItem.Node(1L, "ارسال", emptyList())

@Composable
private fun PreviewContainer(vararg slots: BottomBarSlot) {
    val context = LocalContext.current
    ChatBottomBarContainer(
        slots = slots.toList(),
        voiceRecorderManager = remember { VoiceRecorderManagerImpl(context) },
        onAction = {}
    )
}

@Composable
internal fun MainRowPreviewDefault() =
    PreviewContainer(BottomBarSlot.MainRow(inputText = "", showVoice = true, showAttachment = true))

@Composable
internal fun MainRowPreviewWithText() =
    PreviewContainer(BottomBarSlot.MainRow(inputText = "سلام", showSendButton = true))

@Composable
internal fun ReplyBannerPreview() =
    PreviewContainer(BottomBarSlot.ReplyBanner(sampleReply), BottomBarSlot.MainRow(inputText = ""))

@Composable
internal fun EditBannerPreview() = MessageEditingView(onClose = {}, textMessage = "این محصول رنگ آبیش موجوده؟")

@Composable
internal fun ProductBannerPreview() =
    ProductBottomBarView(title = "کیف چرمی دست‌دوز", price = "120000", photoUrl = null, onCancelClick = {})

@Composable
internal fun BlockViewPreview() = PreviewContainer(BottomBarSlot.Block)

@Composable
internal fun BotStartButtonPreview() = PreviewContainer(BottomBarSlot.BotStartButton)

@Composable
internal fun QuickMessageRowPreview() =
    PreviewContainer(BottomBarSlot.QuickMessageRow(items = listOf(sampleQuickMessages)))

@Composable
internal fun EmojiPanelPreview() =
    PreviewContainer(BottomBarSlot.MainRow(inputText = ""), BottomBarSlot.EmojiStickerPanel(emptyList()))

@Composable
internal fun KeyboardPanelPreview() = PreviewContainer(
    BottomBarSlot.MarkReplyKeyboardPanel(listOf(listOf(KeyboardButtonModel("بله"), KeyboardButtonModel("خیر"))))
)

@Composable
internal fun CombinedReplyQuickMessagePreview() = PreviewContainer(
    BottomBarSlot.ReplyBanner(sampleReply),
    BottomBarSlot.QuickMessageRow(items = listOf(sampleQuickMessages))
)
