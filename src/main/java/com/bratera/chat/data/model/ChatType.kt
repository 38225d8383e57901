/*
 * Maps a chat type name to its constant by exact, case-sensitive match, falling back to UNKNOWN
 * for any other string.
 */
package com.bratera.chat.data.model

enum class ChatType {
    PRIVATE, UNKNOWN;

    companion object {
        fun fromString(type: String): ChatType {
            for (chatType in values()) {
                if (chatType.name == type) {
                    return chatType
                }
            }
            return UNKNOWN
        }
    }
}
