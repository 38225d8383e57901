/*
 * Acts on the view model's pending media event once a player for the same voice file reports
 * Ready, and reports the player's failure when it reports Error.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesViewModel.MediaEvent
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMessagesViewModelMediaPlayerCollector(
    private val viewModel: ChatMessagesViewModel
) : FlowCollector<Pair<MediaEvent,MediaPlaybackState>> {
    override suspend fun emit(value: Pair<MediaEvent, MediaPlaybackState>) {
        val (mediaEvent, playbackState) = value
        // Nothing happens unless a pending event with voice data exists and its fileId equals the
        // incoming event's voice fileId.
        val requiredMedia = viewModel.pendingMediaEvent.value ?: return
        val voiceData = requiredMedia.media?.voiceData ?: return
        if (voiceData.fileId != mediaEvent.media.voiceData?.fileId) return
        when (playbackState) {
            is MediaPlaybackState.Ready -> {
                viewModel.handleMediaEvents(mediaEvent.media, mediaEvent.player, mediaEvent.originalEvent)
                // The pending event is cleared only after handling, so later Ready states for that
                // file are ignored. On Error it stays set.
                viewModel.pendingMediaEvent.value = null
            }
            is MediaPlaybackState.Error -> {
                viewModel.setErrorEffect(viewModel.viewErrorMapper.fromThrowable(playbackState.exception))
            }
            else -> {  }
        }
    }
}
