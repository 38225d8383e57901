/*
 * Receives each list of database messages, converts the whole list with the mapper held by the
 * parent flow's repository, and emits the result downstream in arrival order.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.db.model.MessageDbModel
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapCollector(
    private val downstream: FlowCollector<List<Message>>,
    private val parent: MessagesMapFlow
) : FlowCollector<List<MessageDbModel>> {
    override suspend fun emit(value: List<MessageDbModel>) {
        downstream.emit(parent.repository.messageMapper.getMessagesDbToDomain(value))
    }
}
