/*
 * Orders chat items newest first, because the arguments to compareValues are swapped, so a larger
 * time sorts earlier.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

import kotlin.comparisons.compareValues

class ChatListItemTimeComparator: Comparator<ChatListItemModel>
{
    override fun compare(o1: ChatListItemModel, o2: ChatListItemModel) = compareValues(o2.time, o1.time)
}
