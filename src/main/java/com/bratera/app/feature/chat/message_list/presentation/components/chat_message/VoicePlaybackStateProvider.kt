/*
 * Gives every voice message content the playback state Idle, without inspecting that content.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object VoicePlaybackStateProvider : (ChatMessageUIModel.MessageContent.Voice) -> MediaPlaybackState? {
    /**
     * It never returns null, even though the return type allows null.
     */
    override fun invoke(it: ChatMessageUIModel.MessageContent.Voice): MediaPlaybackState? = MediaPlaybackState.Idle
}
