package com.bratera.chat.data.repository

import android.util.Log
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector

/**
 * The overriding of [FlowCollector], is responsible for collect up stream and emit down stream for [ChatsDataSourceFlow].
 *
 * When collects the up stream which is cache data from local database, maps it to [Chat] and emits it in down stream.
 * @param collector down stream
 */
class ChatsDataSourceCollector constructor(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: ChatRepositoryImpl
) : FlowCollector<List<ChatDbModel>> {

    /**
     * Called once per database emission; logs the count and maps the whole list to domain chats
     * before passing it downstream.
     */
    override suspend fun emit(value: List<ChatDbModel>) {
        Log.d(repository.javaClass.simpleName, "chatsSize in db: ${value.size}")
        collector.emit(repository.chatMapper.getChatsDbToDomain(value))
    }

}
