/*
 * Builds a chat list row of Notification source and type from an announcement notification. The
 * caller supplies the row title, unread count and avatar URL. The announcement supplies the actor
 * id, the HTML title shown as the preview, and the creation time turned into a relative date. The
 * row is given a fixed theme background colour.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import javax.inject.Inject

class AnnouncementResponseModelToChatListItemModel @Inject constructor(
) : BaseMapper
<GetAnnouncementsResponseModel.Notification, ChatListItemModel> {

    override fun mapFrom(from: GetAnnouncementsResponseModel.Notification): ChatListItemModel {
        // The BaseMapper form has no title, count or avatar to give, so it passes empty strings
        // and zero. That yields an untitled row with the None badge.
        return mapFrom(from, "", 0, "")
    }

    fun mapFrom(
        from: GetAnnouncementsResponseModel.Notification,
        title: String,
        unreadCount: Int,
        avatarUrl: String
    ): ChatListItemModel {
        // The row gets chatId -1 and no message, seen or contact hash ids. A missing actor id
        // becomes 0. An unreadCount above zero, say 3, gives HasUnreadMessages(3), and zero or
        // less gives None.
        return ChatListItemModel(
            chatId = -1,
            source = ChatListItemModel.Source.Notification,
            chatType = ChatListItemModel.ChatType.Notification,
            contactInfo = ChatListItemModel.ContactInfoModel(
                avatarType = BSAvatarType.Default(
                    avatarUrl = avatarUrl
                ),
                contactBadge = null,
                name = title,
                annotatedName = title.toAnnotated(),
                contactUserId = from.actor?.actorData?.id ?: 0,
                contactUserHashId = null,
                vendorId = null,
                vendorIdentifier = null,
                vendorName = null,
                contactLastSeenMessageId = null,
            ),
            singleMessage = ChatListItemModel.MessageModel(
                id = null,
                content = AnnotatedString.fromHtml(
                    from.title ?: ""
                ),
            ),
            chatStatusBadge = if (unreadCount > 0) ChatListItemModel.ChatStatusBadge.HasUnreadMessages(
                unreadCount
            ) else ChatListItemModel.ChatStatusBadge.None,
            time = from.createdAt.let {
                DateUtils.serverDateToRelativeDate(it)
            },
            backgroundColor = BrateraTheme.colorScheme.lightPrimarySurface,
            lastSeenMessageId = null,
            replyMarkup = null,
            showApprovals = false,
        )
    }
}
