/*
 * Holds the data for one chat-list row: the chat's identity and kind, contact details, a preview
 * of the last message, and a status badge that draws itself in Compose. ChatType subclasses carry
 * details for each chat kind along with a fixed string tag. Each ChatStatusBadge subclass
 * implements Content, drawing an icon, a counter, a dot or nothing, so a row can call
 * badge.Content(modifier) without branching on the badge kind. Every type here is immutable, and
 * the data classes compare by value.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString

import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkup
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The flags, backgroundColor (Unspecified) and the two item markers have defaults, but
 * lastSeenMessageId, replyMarkup, showApprovals and source must always be passed, even when they
 * are null.
 */
data class ChatListItemModel(
    val chatId: Long,
    val chatType: ChatType,
    val contactInfo: ContactInfoModel,
    val singleMessage: MessageModel,
    val chatStatusBadge: ChatStatusBadge,
    val time: String,
    val backgroundColor: Color = Color.Unspecified,
    val isBlocked: Boolean = false,
    val isDeleted: Boolean = false,
    val lastSeenMessageId: Long?,
    val replyMarkup: ReplyMarkup?,
    val showApprovals: Boolean,
    val source: Source,
    val isNotificationItem: Boolean = false,
    val isSaveMessageItem: Boolean = false
) {

    /**
     * Source has no default, so every caller must pick one of these three values.
     */
    enum class Source {
        ChatList,
        ChatSearch,
        Notification
    }

    /**
     * Each subclass passes a fixed tag: "private", "bot", "group", "channel" or "notification".
     * Private and Notification carry no fields, so they are singleton data objects.
     */
    sealed class ChatType(val stringValue: String) {
        data object Private : ChatType("private")
        data class Bot(
            val title: String,
            val hashId: String,
            val description: String?,
            val isVerified: Boolean
        ) : ChatType("bot")

        data class Group(
            val title: String,
            val hashId: String,
            val membersCount: Int,
            val description: String?,
            val isVerified: Boolean
        ) : ChatType("group")

        data class Channel(
            val title: String,
            val hashId: String,
            val isAdmin: Boolean,
            val canLeave: Boolean,
            val isVerified: Boolean,
            val membersCount: Int,
            val description: String?,

            ) : ChatType("channel")

        data object Notification : ChatType("notification")
    }

    /**
     * contactBadge and vendorName default to an empty string rather than null, so they are null
     * only when a caller passes null. The avatar defaults to Default("") with Offline status.
     */
    data class ContactInfoModel(
        val avatarType: BSAvatarType = BSAvatarType.Default(""),
        val avatarStatus: BSAvatarStatus = BSAvatarStatus.Offline,
        val name: String,
        val annotatedName: AnnotatedString = AnnotatedString(""),
        val contactUserId: Long,
        val contactUserHashId: String?,
        val contactBadge: String? = "",
        val vendorId: Long?,
        val vendorIdentifier: String?,
        val vendorName: String? = "",
        val contactLastSeenMessageId: Long?
    )

    sealed class ChatStatusBadge {

        /**
         * Send and Seen differ only in their drawable. The caller's modifier comes first and
         * size(iconSize_16) is chained after it, and the tint is always primaryIcon.
         */
        data object Send : ChatStatusBadge() {
            @Composable
            override fun Content(modifier: Modifier) {

                val theme = BrateraTheme

                BrateraIcon(
                    modifier = modifier.size(
                        theme.dimens.iconDimens.iconSize_16
                    ), painter = painterResource(
                        com.bratera.app.uikit.R.drawable.icon_check_colory_24dp
                    ), tint = theme.colorScheme.primaryIcon

                )
            }
        }

        data object Seen : ChatStatusBadge() {
            @Composable
            override fun Content(modifier: Modifier) {
                val theme = BrateraTheme

                BrateraIcon(
                    modifier = modifier
                        .size(theme.dimens.iconDimens.iconSize_16), painter = painterResource(
                        id = com.bratera.app.uikit.R.drawable.icon_check2_colory_16dp
                    ), tint = theme.colorScheme.primaryIcon
                )

            }

        }

        /**
         * widthIn(min) sets only a minimum width, so the badge can widen for two-digit counts
         * instead of clipping them.
         */
        data class HasUnreadMessages(val count: Int) : ChatStatusBadge() {
            @Composable
            override fun Content(modifier: Modifier) {
                BrateraBadge(
                    modifier = modifier.widthIn(min = BrateraTheme.dimens.iconDimens.iconSize_16),
                    textStyle = BrateraTextStyle.caption_large_Medium
                ) {
                    // Counts up to 99 are shown as they are, and larger counts collapse to null so
                    // the text falls back to "+99". For example, 7 shows "7" and 100 shows "+99".
                    // Zero and negative values also pass the check and are printed as numbers.
                    val num = if (count <= 99) count else null

                    Text(
                        text = num?.toString() ?: "+99",
                        style = BrateraTextStyle.caption_Small_Medium
                    )
                }
            }

        }

        /**
         * Draws a fixed-size circle with no content, marking the chat as unread without showing a
         * count.
         */
        data object MarkedAsUnread : ChatStatusBadge() {
            @Composable
            override fun Content(modifier: Modifier) {
                BrateraBadge(
                    modifier = modifier.size(BrateraTheme.dimens.iconDimens.iconSize_16),
                    shape = CircleShape,
                    size = BrateraTheme.dimens.badgeDimens.badgeSize_16
                )
            }
        }

        /**
         * Draws nothing, so callers can render any badge without a null check.
         */
        data object None : ChatStatusBadge() {
            @Composable
            override fun Content(modifier: Modifier) = Unit
        }

        /**
         * Each badge kind implements this composable, and the modifier passed in is applied before
         * any sizing the kind adds.
         */
        @Composable
        abstract fun Content(modifier: Modifier)
    }

    /**
     * id may be null. content defaults to an empty AnnotatedString and type defaults to TEXT.
     */
    data class MessageModel(
        val id: Long?,
        val content: AnnotatedString = AnnotatedString(""),
        val type: MessageType = MessageType.TEXT,
    )
}
