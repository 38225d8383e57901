/*
 * Returns a suspend function that converts one search result into a chat list item with
 * searchInChatListModelToChatListItemModel.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel

internal fun ChatListViewModel.searchResultMapper(): suspend (SearchInChatListModel) -> ChatListItemModel = { model ->
    searchInChatListModelToChatListItemModel.mapFrom(model)
}
