/*
 * Recomputes the avatar status of chat list items from a map of user id to last-seen text, leaving
 * all other fields as they were.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import androidx.paging.PagingData
import androidx.paging.map
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.util.ChatUtils
import javax.inject.Inject

class SetUserDataToChatItemUseCase @Inject constructor() {

    operator fun invoke(
        chatList: PagingData<ChatListItemModel>,
        userActivities: Map<Long, String>,
        userOnlineThresholdMs: Long,
        userRecentlyOnlineThresholdMs: Long
    ): PagingData<ChatListItemModel> {
        // The transform runs per item as pages are collected; an item whose contactUserId is not a
        // key, such as every item when the map is empty, passes through unchanged.
        return chatList.map { chatItem ->
            if (userActivities.containsKey(chatItem.contactInfo.contactUserId)) {
                // The key was just checked, so this finds the stored text; both thresholds are
                // passed on as given.
                val lastSeen = userActivities[chatItem.contactInfo.contactUserId]
                chatItem.copy(
                    contactInfo = chatItem.contactInfo.copy(
                        avatarStatus = ChatUtils.getUserAvatarStatusBasedOnUserActivity(
                            lastSeen,
                            userOnlineThresholdMs,
                            userRecentlyOnlineThresholdMs
                        )
                    )
                )
            } else {
                chatItem
            }
        }
    }

}
