/*
 * Models a media item's playback status as one sealed hierarchy, so a when over it can be
 * exhaustive. States known after preparation extend PreparedState, which stores the media length
 * in mediaDuration; Idle, Buffering and Error carry no length.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import kotlin.time.Duration

sealed class MediaPlaybackState {
    data object Idle : MediaPlaybackState()
    data class Buffering(val percent: Int) : MediaPlaybackState()
    sealed class PreparedState(val mediaDuration: Duration) : MediaPlaybackState()

    data class Playing(val position: Duration, val duration: Duration) :
        PreparedState(mediaDuration = duration)

    data class Paused(val duration: Duration) : PreparedState(mediaDuration = duration)
    data class Completed(val duration: Duration) : PreparedState(mediaDuration = duration)
    /**
     * Duration is private here, so callers read the length through mediaDuration.
     */
    data class Ready(private val duration: Duration) : PreparedState(mediaDuration = duration)
    data class Played(val duration: Duration) : PreparedState(mediaDuration = duration)

    data class Error(val exception: Exception) : MediaPlaybackState()
}
