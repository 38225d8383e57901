/*
 * Adapts a playback-state flow to a downstream collector of pairs by tagging each state with the
 * fixed media event given at construction, then forwarding the pair.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesViewModel.MediaEvent
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import kotlinx.coroutines.flow.FlowCollector

private class ChatMessagesViewModelMediaStateMapCollector(
    private val collector: FlowCollector<Pair<MediaEvent, MediaPlaybackState>>,
    private val mediaEvent: MediaEvent
) : FlowCollector<MediaPlaybackState> {
    override suspend fun emit(value: MediaPlaybackState) {
        collector.emit(mediaEvent to value)
    }
}
