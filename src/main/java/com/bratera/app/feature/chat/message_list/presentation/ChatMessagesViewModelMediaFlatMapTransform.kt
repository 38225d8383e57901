/*
 * Transform for a flatMap-style operator over media events: for each event it re-emits the states
 * of that event's player, each paired with the event.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.ChatMessagesViewModel.MediaEvent
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class ChatMessagesViewModelMediaFlatMapTransform: suspend (FlowCollector<Pair<MediaEvent, MediaPlaybackState>>, MediaEvent) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<MediaEvent, MediaPlaybackState>>, it: MediaEvent) {
        // emitAll suspends until the player's playback-state flow completes, forwarding each state
        // in order.
        collector.emitAll(it.player.mediaPlaybackState.map { state -> it to state })
    }
}
