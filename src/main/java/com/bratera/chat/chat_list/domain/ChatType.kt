package com.bratera.chat.chat_list.domain

/**
 * Kind of a chat; Gson sends and reads it by constant name.
 */
enum class ChatType {
    PRIVATE
}
