/*
 * Builds a suspend mapper that turns a stored chat list entity into a chat list item model.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

/**
 * The current user id is read again for each entity and passed as null when there is no current
 * user.
 */
internal fun ChatListViewModel.chatListEntityMapper(
    currentUserManager: CurrentUserManager
): suspend (ChatListItemEntity) -> ChatListItemModel = { entity ->
    chatListItemEntityToChatListItemModel.mapFrom(entity, currentUserManager.getCurrentUser()?.currentUserId)
}
