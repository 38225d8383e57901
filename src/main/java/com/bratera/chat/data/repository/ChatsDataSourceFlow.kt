package com.bratera.chat.data.repository

import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Overriding of the [Flow] interface.
 *
 * Maps the chats from the local database to domain chats.
 * @param upstream the up stream of this flow, it will be a reactive query
 * @param repository reference to repository
 * @see Chat
 */
class ChatsDataSourceFlow constructor(
    private val upstream: Flow<List<ChatDbModel>>,
    private val repository: ChatRepositoryImpl
) : Flow<List<Chat>> {
    /**
     * Each collect starts a new collection of the upstream query, so every collector receives its
     * own mapped emissions.
     */
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        upstream.collect(ChatsDataSourceCollector(collector, repository))
    }
}
