/*
 * Turns one chat search hit into a chat list row. The contact name and message snippet come as
 * HTML, and parseHtmlWithCustomColor turns them into styled text in which each span's content is
 * bold and drawn in the highlight color. mapFrom runs that parser twice per item, once for the
 * name and once for the snippet. Fields that a search hit does not carry get fixed values: a
 * private chat type, no status badge, no reply markup, no approvals, and the ChatSearch source.
 */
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

    /**
     * Read once when the mapper is built, so every highlighted span from this instance shares this
     * color.
     */
    private val highlightColor: Color = BrateraTheme.colorScheme.primaryText


     /**
      * Empty input gives empty text. Input without a span goes through fromHtml unchanged.
      * Otherwise the result is built from the tag-stripped html, with no styling other than the
      * span highlights.
      */
     private fun parseHtmlWithCustomColor(html: String): AnnotatedString {
        if (html.isEmpty()) return AnnotatedString("")

        val annotatedString = AnnotatedString.fromHtml(html)

        // The check ignores case. When there is no span, Compose's HTML parser alone decides the
        // formatting.
        if (!html.contains("<span", ignoreCase = true)) {
            return annotatedString
        }

        val rawText = annotatedString.text
        // Only spans with tag-free content match. A span wrapping nested tags is not matched, and
        // its text still shows as plain text through the gaps between matches.
        val spanPattern = Regex("<span[^>]*>([^<]+)</span>", RegexOption.IGNORE_CASE)
        val spans = spanPattern.findAll(html)

        // All offsets below index into this string, so it must be stripped the same way as the
        // prefix used for spanStartIndex.
        val cleanText = html.replace(Regex("<[^>]+>"), "")

        // Rebuilds the tag-free text, highlighting the content of each <span>
        return buildAnnotatedString {
            // End of the part of cleanText already appended. Because matches do not overlap and
            // come in order, it never passes the next span's start.
            var currentIndex = 0

            spans.forEach { spanMatch ->
                val spanText = spanMatch.groupValues[1]
                // The span's position in cleanText is the length of the tag-stripped html before
                // its content. E.g. "ab<span>c</span>d" gives cleanText
                // "abcd", then plain "ab", bold "c", and the rest "d".
                val spanStartIndex = html.substring(0, spanMatch.groups[1]!!.range.first)
                    .replace(Regex("<[^>]+>"), "").length

                if (spanStartIndex >= 0) {
                    // Adjacent spans leave no gap, so nothing plain is appended between them.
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

                    // For "ab<span>c</span>d" the span starts at 2 and has length 1, so
                    // currentIndex becomes 3.
                    currentIndex = spanStartIndex + spanText.length
                }
            }

            // This appends the text after the last span. In the same example that is "d", taken
            // from index 3.
            if (currentIndex < cleanText.length) {
                val remainingText = cleanText.substring(currentIndex)
                append(remainingText)
            }
        }
    }

    /**
     * Missing data falls back to defaults: an avatar of "", a name of "", and a contactUserId of
     * 0L. A missing snippet parses to empty text. The name keeps the raw HTML string, while
     * annotatedName holds the highlighted form.
     */
    override fun mapFrom(from: SearchInChatListModel): ChatListItemModel {
        return ChatListItemModel(
            chatId = from.chatId,
            chatType = ChatListItemModel.ChatType.Private,
            contactInfo = ChatListItemModel.ContactInfoModel(
                avatarType = BSAvatarType.Default(from.avatar ?: ""),
                name = from.contact?.name ?: "",
                annotatedName = parseHtmlWithCustomColor(from.contact?.name ?: ""),
                contactBadge = from.contact?.markedType?.takeIf { it.isNotBlank() },
                vendorName = from.contact?.vendor?.name,
                vendorId = from.contact?.vendor?.id,
                vendorIdentifier = from.contact?.vendor?.identifier,
                contactUserId = from.contact?.id ?: 0L,
                contactUserHashId = from.contact?.hashId,
                contactLastSeenMessageId = null
            ),
            singleMessage = ChatListItemModel.MessageModel(
                id = from.message?.id,
                content = parseHtmlWithCustomColor(from.message?.snippet ?: ""),
                type = MessageType.TEXT
            ),
            chatStatusBadge = ChatListItemModel.ChatStatusBadge.None,
            time = DateUtils.serverDateToRelativeDate(
                from.updatedAt
            ),
            lastSeenMessageId = null,
            replyMarkup = null,
            showApprovals = false,
            source = ChatListItemModel.Source.ChatSearch
        )
    }
}
