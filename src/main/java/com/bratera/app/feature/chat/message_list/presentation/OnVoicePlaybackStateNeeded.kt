/*
 * Returns the playback state for a voice message by passing the voice, the playing media id and
 * the current state snapshot to getVoiceMessagePlaybackState.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OnVoicePlaybackStateNeeded(
    private val playingMediaId: Long?,
    private val mediaPlaybackState: State<MediaPlaybackState>?
) : (ChatMessageUIModel.MessageContent.Voice) -> MediaPlaybackState? {
    override fun invoke(voice: ChatMessageUIModel.MessageContent.Voice): MediaPlaybackState? {
        // A null mediaPlaybackState passes null here, and the id and State are fixed at
        // construction, so only the voice varies between calls.
        return getVoiceMessagePlaybackState(
            playingMediaId,
            voice,
            mediaPlaybackState?.value
        )
    }

}
