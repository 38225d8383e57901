/*
 * Chat list filters, each carrying a numeric id from 1 to 3.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

enum class ChatListFilter(val id: Int) {
    ALL(1),
    UNSEEN(2),
    ORDERS(3)
}
