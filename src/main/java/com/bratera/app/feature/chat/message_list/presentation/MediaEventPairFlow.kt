/*
 * Adapts an untyped upstream flow into a flow of pairs tagged with one fixed media event; each
 * collection wraps the downstream collector in MediaEventPairCollector and hands it upstream.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaEventPairFlow(
    private val upstream: Flow<*>,
    private val mediaEvent: ChatMessagesViewModel.MediaEvent,
) : Flow<Pair<ChatMessagesViewModel.MediaEvent, MediaPlaybackState>> {
    /**
     * Collecting subscribes upstream afresh, so every collector gets its own wrapper around the
     * same event.
     */
    override suspend fun collect(
        collector: FlowCollector<Pair<ChatMessagesViewModel.MediaEvent, MediaPlaybackState>>,
    ) = upstream.collect(MediaEventPairCollector(collector, mediaEvent))
}
