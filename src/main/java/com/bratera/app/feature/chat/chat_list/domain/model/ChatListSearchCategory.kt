/*
 * Search categories for the chat list, each with a numeric id.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

enum class ChatListSearchCategory(val id: Int) {
    CHAT_CONTENT(1),
    PEOPLE_NAMES(2)
}
