/*
 * Carries a message's content, with links, files and reply markup kept as raw, unparsed strings.
 */
package com.bratera.app.feature.chat.message_list.domain.model

data class ChatMessageContentModel(
    val text: String?,
    val entityId: Long?,
    val links: String?,
    val files: String?,
    val replyMarkup: String?,
    val quickMessageId: Long?
)
