/*
 * Turns a flow of database message lists into domain message lists lazily: each collect call
 * collects the upstream through a new MessagesMapCollector that maps and forwards every list.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.db.model.MessageDbModel
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapFlow(private val upstream: Flow<List<MessageDbModel>>, val repository: MessageRepositoryImpl) :
    Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        upstream.collect(MessagesMapCollector(collector, this))
    }
}
