/*
 * Packs the search flag, query, category and filter into one ChatListParams through a suspend
 * four-argument combining function.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListParams

/**
 * Argument order follows the ChatListParams constructor.
 */
internal val chatListParamsCombiner: suspend (Boolean, String, ChatListSearchCategory, ChatListFilter) -> ChatListParams =
    { isSearchActive, query, category, filter ->
        ChatListParams(isSearchActive, query, category, filter)
    }
