/*
 * Returns the long-pressed chat item in place of the given one when their chat IDs match,
 * otherwise the given item unchanged.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal fun updateLongPressedItem(
    model: ChatListItemModel,
    longPressedItem: ChatListItemModel
) = if (model.chatId == longPressedItem.chatId) longPressedItem else model
