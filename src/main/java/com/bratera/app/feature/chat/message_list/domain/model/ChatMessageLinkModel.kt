/*
 * Holds one link URL together with an id that may be null.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class ChatMessageLinkModel(
    val id: Long?,
    val url: String,
)
