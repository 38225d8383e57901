/*
 * Stacks two bottom bar setups vertically, both headed by the same reply banner and sharing one
 * remembered voice recorder manager. The first pairs the banner with a quick message row whose
 * picker and search bar flags are on. The second pairs it with a main row whose text field is
 * displayed. Each container gets a no-op onAction, so taps and typing change nothing here.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

val ChatBottomBarReplyBannerPreview = @Composable {
    val context = LocalContext.current
    // This one manager is passed to both containers rather than each holding its own.
    val voiceRecorderManager = remember { VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle) }

    // This single RepliedMessage feeds both banners, so they show the same sender and text. The
    // avatarUrl, avatarBackgroundArgb, chatId and attachment values are all null, and the avatar
    // status is Hide.
    val sampleReply = ChatMessageUIModel.RepliedMessage(
        id = 123L,
        sender = ChatMessageUIModel.Sender(
            id = 111L,
            avatarUrl = null,
            name = "کاربر نمونه",
            avatarBackgroundArgb = null,
            avatarStatus = ChatMessageUIModel.Sender.AvatarStatus.Hide
        ),
        chatId = null,
        text = "این پیامی است که روی آن ریپلای زده‌اید",
        attachment = null
    )

    // Both Leaf items, with ids 1 and 2, use the same string for title and text. They fill the
    // picker in the first container only.
    val sampleQuickMessageItems = listOf(
        QuickMessageItem.Leaf(id = 1L, title = "سلام، چطور می‌توانم کمکتان کنم؟", text = "سلام، چطور می‌توانم کمکتان کنم؟"),
        QuickMessageItem.Leaf(id = 2L, title = "محصول با تخفیف ویژه موجود است", text = "محصول با تخفیف ویژه موجود است")
    )

    // Arrangement.Top and Alignment.Start place the two containers from the top edge, aligned to
    // the start side.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Case 1: With Quick Messages panel
        ChatBottomBarContainer(
            slots = listOf(
                BottomBarSlot.ReplyBanner(sampleReply),
                BottomBarSlot.QuickMessageRow(
                    quickMessagePickerItems = sampleQuickMessageItems,
                    searchQuery = "",
                    searchHintText = "جستجو...",
                    isPickerVisible = true,
                    showSearchBar = true,
                    isSearchFocused = false
                )
            ),
            voiceRecorderManager = voiceRecorderManager,
            onAction = {}
        )

        // A 16 dp gap separates the two containers.
        Spacer(modifier = Modifier.height(16.dp))

        // Case 2: With Text Input (replying to a message)
        ChatBottomBarContainer(
            slots = listOf(
                BottomBarSlot.ReplyBanner(sampleReply),
                BottomBarSlot.MainRow(
                    quickMessageText = "پاسخ به پیام...",
                    messageText = "",
                    displayTextField = true,
                    showEmojiStickerTab = false,
                    showRedPhotoIcon = true,
                    showBlueMicIcon = true,
                    showMarkStabRow = false,
                    showSendButton = false
                )
            ),
            voiceRecorderManager = voiceRecorderManager,
            onAction = {}
        )
    }
}
