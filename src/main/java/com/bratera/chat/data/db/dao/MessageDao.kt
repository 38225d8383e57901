package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.db.model.MessageDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Transaction
    @Query("SELECT * FROM messages WHERE chatId = :chatId ORDER BY date DESC")
    fun getMessages(chatId: Int): Flow<List<MessageDbModel>>

    @Transaction
    @Query("SELECT * FROM messages WHERE chatId = :chatId ORDER BY date DESC LIMIT 1")
    suspend fun getLastMessage(chatId: Int): MessageDbModel?

    @Query("SELECT MAX(id) FROM messages WHERE chatId = :chatId")
    suspend fun getLastMessageID(chatId: Int): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<MessageEntity?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepliedMessages(messages: List<RepliedMessageEntity?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSenders(senders: List<UserEntity?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSendersVendors(senders: List<VendorEntity?>)

    /** Writes the messages with their senders, the senders' shops and the replied messages at once. */
    @Transaction
    suspend fun saveMessages(input: SaveMessagesInput) {
        insertSenders(input.senders.filterNotNull())
        insertSendersVendors(input.sendersVendors.filterNotNull())
        insertRepliedMessages(input.repliedMessages.filterNotNull())
        insertMessages(input.messages.filterNotNull())
    }

    @Query("DELETE FROM messages WHERE chatId = :chatId")
    suspend fun deleteChatMessages(chatId: Int)

    /** With replace, the chat's stored messages give way to the new ones. */
    @Transaction
    suspend fun saveMessages(input: SaveMessagesInput, replace: Boolean, chatId: Int) {
        if (replace) deleteChatMessages(chatId)
        saveMessages(input)
    }

    /** Gives the row stored under errorId the id tempMessageId and the status. */
    @Query("UPDATE messages SET id = :tempMessageId, messageStatus = :status WHERE id = :errorId")
    suspend fun updateLocalMessage(tempMessageId: Int, status: String, errorId: Int)

    @Query("DELETE FROM messages WHERE id IN (:messageIds)")
    suspend fun deleteMessages(messageIds: List<Int>)

    @Query("DELETE FROM messages WHERE messageStatus = :status")
    fun deleteFailedMessage(status: String)

    @Query("DELETE FROM messages")
    suspend fun deleteAllMessages()
}
