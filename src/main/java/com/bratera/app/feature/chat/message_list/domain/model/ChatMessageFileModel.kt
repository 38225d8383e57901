/*
 * Describes one message attachment; only id and url are required, and the duration is a Duration
 * value.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import kotlin.time.Duration

data class ChatMessageFileModel(
    val id: Long,
    val url: String,
    val size: Long?,
    val durationSeconds: Duration?,
    val width: Int?,
    val height: Int?
)
