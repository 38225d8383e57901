/*
 * Supplies Compose preview samples of chat list items, one for each combination of a sender info
 * from SenderInfoParameterProvider, one of two last messages and one of five status badges, giving
 * ten items per sender. The sequence is lazy, so items are built only as the preview tooling
 * iterates it. Chat ids and backgrounds are drawn at random on each build, so two iterations need
 * not produce equal items.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.random.Random

class ChatPreviewParameterProvider : PreviewParameterProvider<ChatListItemModel> {

    /**
     * Only the middle word is styled with the theme's primary text color, so previews show a
     * highlighted span inside plain text.
     */
    private val annotatedLastMessage = buildAnnotatedString {

        append("متن ")

        withStyle(style = SpanStyle(color = BrateraTheme.colorScheme.primaryText)) {
            append("آخرین")
        }

        append(" پیام")
    }

    /**
     * Both samples share content and id 0L and differ only in type, isolating how STORY and TEXT
     * render.
     */
    val lastMessages = listOf(
        ChatListItemModel.MessageModel(
            content = annotatedLastMessage, type = MessageType.STORY,
            id = 0L
        ),
        ChatListItemModel.MessageModel(
            content = annotatedLastMessage, type = MessageType.TEXT,
            id = 0L
        )
    )

    private val senderInfos = SenderInfoParameterProvider().values

    /**
     * Counts 1 and 100 exercise small and large unread numbers next to the three other badge
     * states.
     */
    private val chatStatusBadges = listOf(
        ChatListItemModel.ChatStatusBadge.HasUnreadMessages(count = 1),
        ChatListItemModel.ChatStatusBadge.HasUnreadMessages(count = 100),
        ChatListItemModel.ChatStatusBadge.MarkedAsUnread,
        ChatListItemModel.ChatStatusBadge.Seen,
        ChatListItemModel.ChatStatusBadge.None
    )

    /**
     * One entry is picked at random per item, mixing two theme colors with Color.Unspecified.
     */
    private val backgrounds = listOf(
        BrateraTheme.colorScheme.whiteRipple1, BrateraTheme.colorScheme.lightPrimarySurface,
        Color.Unspecified
    )

    /**
     * Badges vary fastest: the first five items share the first sender and the STORY message and
     * step through every badge.
     */
    override val values: Sequence<ChatListItemModel> = sequence {
        for (contactInfo in senderInfos) {
            for (message in lastMessages) {
                for (badge in chatStatusBadges) {
                    yield(
                        ChatListItemModel(
                            chatId = Random.nextLong(),
                            chatType = ChatListItemModel.ChatType.Private,
                            contactInfo = contactInfo,
                            singleMessage = message,
                            chatStatusBadge = badge,
                            time = "دیروز",
                            backgroundColor = backgrounds[Random.nextInt(backgrounds.size)],
                            lastSeenMessageId = null,
                            replyMarkup = null,
                            showApprovals = false,
                            source = ChatListItemModel.Source.ChatList
                        )
                    )
                }
            }
        }
    }
}
