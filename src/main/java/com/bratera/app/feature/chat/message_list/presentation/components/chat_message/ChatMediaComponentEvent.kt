/*
 * Events a chat media component emits: seek to a given duration, toggle between play and pause, or
 * retry either an upload or a download.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import kotlin.time.Duration

sealed class ChatMediaComponentEvent {
    data class SeekTo(val duration: Duration) : ChatMediaComponentEvent()
    data object PlayPauseClicked : ChatMediaComponentEvent()
    data class Retry(val type: RetryType) : ChatMediaComponentEvent() {
        enum class RetryType {
            Upload,
            Download
        }
    }
}
