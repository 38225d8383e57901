/*
 * Maps chat type strings to enum constants.
 */
package com.bratera.app.feature.chat.message_list.domain.model

enum class ChatType(val value: String) {
    Private("private"), Channel("channel"), Group("group"), Bot("bot");

    companion object {
        fun getTypeSafe(type: String?): ChatType {
            // Null or unmatched input falls back to Private; for example, "bot" gives Bot.
            return values().find { it.value == type } ?: Private
        }
    }
}
