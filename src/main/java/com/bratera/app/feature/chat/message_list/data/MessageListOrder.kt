/*
 * Sort order for message lists, carried as the lowercase string in value.
 */
package com.bratera.app.feature.chat.message_list.data

enum class MessageListOrder(val value: String) {
    ASC(value = "asc"),
    DESC(value = "desc")
}
