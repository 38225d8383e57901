package com.bratera.app.feature.chat.chat_list.mapper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.DateUtils
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.theme.BrateraTheme

import javax.inject.Inject

class SearchInChatListModelToChatListItemModel @Inject constructor() :
    BaseMapper<SearchInChatListModel, ChatListItemModel> {

    private val highlightColor: Color = BrateraTheme.colorScheme.primaryText


     private fun parseHtmlWithCustomColor(html: String): AnnotatedString {
        if (html.isEmpty()) return AnnotatedString("")

        val annotatedString = AnnotatedString.fromHtml(html)

        // Without a span there is nothing to highlight, so the library's own HTML rendering is
        // returned as is.
        if (!html.contains("<span", ignoreCase = true)) {
            return annotatedString
        }

        val rawText = annotatedString.text
        // Only spans holding plain text match; a span with another tag inside it is left
        // unhighlighted.
        val spanPattern = Regex("<span[^>]*>([^<]+)</span>", RegexOption.IGNORE_CASE)
        val spans = spanPattern.findAll(html)

        // Tags are stripped without decoding entities, so on this path entities stay as raw text,
        // unlike the fromHtml result.
        val cleanText = html.replace(Regex("<[^>]+>"), "")

        // Rebuilds the tag-free text, highlighting the content of each <span>
        return buildAnnotatedString {
            var currentIndex = 0

            spans.forEach { spanMatch ->
                val spanText = spanMatch.groupValues[1]
                // Searching from currentIndex maps repeated span texts to successive occurrences;
                // a span not found there is skipped. E.g. "ab<span>c</span>d" gives cleanText
                // "abcd", then plain "ab", bold "c", and the rest "d".
                val spanStartIndex = cleanText.indexOf(spanText, currentIndex)

                if (spanStartIndex >= 0) {
                    if (spanStartIndex > currentIndex) {
                        val beforeText = cleanText.substring(currentIndex, spanStartIndex)
                        append(beforeText)
                    }

                    withStyle(
                        style = SpanStyle(
                            color = highlightColor,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(spanText)
                    }

                    currentIndex = spanStartIndex + spanText.length
                }
            }

            if (currentIndex < cleanText.length) {
                val remainingText = cleanText.substring(currentIndex)
                append(remainingText)
            }
        }
    }

    /**
     * Search hits are always shown as private text chats with the ChatSearch source; a missing
     * contact gives empty names and contact id 0.
     */
    override fun mapFrom(from: SearchInChatListModel): ChatListItemModel {
        return ChatListItemModel(
            type = from.chatId,
            chatType = ChatListItemModel.ChatType.Private,
            chatInfo = ChatListItemModel.ContactInfoModel(
                avatar = BSAvatarType.Default(from.avatar ?: ""),
                name = from.contact?.name ?: "",
                highlightedName = parseHtmlWithCustomColor(from.contact?.name ?: ""),
                markedType = from.contact?.markedType?.takeIf { it.isNotBlank() },
                vedorName = from.contact?.vendor?.name,
                vendorId = from.contact?.vendor?.id,
                vendorIdentifier = from.contact?.vendor?.identifier,
                contactId = from.contact?.id ?: 0L,
                contactHashId = from.contact?.hashId,
                badge = null
            ),
            lastMessage = ChatListItemModel.MessageModel(
                messageId = from.message?.id,
                content = parseHtmlWithCustomColor(from.message?.snippet ?: ""),
                messageType = MessageType.TEXT
            ),
            status = ChatListItemModel.ChatStatusBadge.None,
            messageTime = DateUtils.serverDateToRelativeDate(
                from.updatedAt
            ),
            typingText = null,
            sticker = null,
            isLastSeenMessage = false,
            source = ChatListItemModel.Source.ChatSearch
        )
    }
}
