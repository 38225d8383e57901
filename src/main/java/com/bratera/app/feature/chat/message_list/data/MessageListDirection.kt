/*
 * Paging directions for message lists, mapped to the comparison codes gt, gte, lt and lte.
 */
package com.bratera.app.feature.chat.message_list.data

enum class MessageListDirection(val value: String) {
    AFTER(value = "gt"),
    AFTEREQUAL(value = "gte"),
    BEFORE(value = "lt"),
    BEFOREEQUAL(value = "lte")
}
