/*
 * Enumerates four send states for a message: created, sent, failed and seen.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

enum class SendMessageStatus {
    CREATED,
    SENT,
    FAILED,
    SEEN
}
