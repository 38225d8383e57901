package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {
    @Transaction
    @Query("SELECT * FROM chats ORDER BY updatedAt DESC")
    fun getChats(): Flow<List<ChatDbModel>>

    @Transaction
    @Query("SELECT * FROM chats WHERE id = :chatId")
    suspend fun getChat(chatId: Int): ChatDbModel?

    @Transaction
    @Query(
        "SELECT chats.* FROM chats INNER JOIN private_chat_data ON private_chat_data.chatId = chats.id " +
            "WHERE private_chat_data.contactId = :userId LIMIT 1"
    )
    suspend fun getPrivateChatByUserId(userId: Int): ChatDbModel?

    @Query("SELECT COUNT(*) FROM chats")
    suspend fun getChatsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(chats: List<ChatEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrivateChatData(data: List<ChatDataEntity.Private>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVendors(vendors: List<VendorEntity>)

    /** Writes the chats with their contacts, private chat data and shops at once. */
    @Transaction
    suspend fun saveChats(input: SaveChatsInput) {
        insertUsers(input.contactList)
        insertVendors(input.vendors)
        insertChats(input.chatList)
        insertPrivateChatData(input.privateChatData)
    }

    @Transaction
    suspend fun saveChatList(input: SaveChatsInput) = saveChats(input)

    @Query(
        "UPDATE chats SET last_message_id = :id, last_message_text = :text, last_message_date = :date, " +
            "last_message_seen = :seen, last_message_senderId = :senderId, last_message_type = :type, " +
            "updatedAt = :updatedAt WHERE id = :chatId"
    )
    suspend fun updateChatLastMessage(
        chatId: Int, id: Int, text: String, date: java.util.Date, seen: Boolean, senderId: Int,
        type: com.bratera.chat.data.model.MessageType, updatedAt: Long
    )

    suspend fun updateChatLastMessage(chatId: Int, newMessage: LastMessage, updatedAt: Long) =
        newMessage.run { updateChatLastMessage(chatId, id, text, date, seen, senderId, type, updatedAt) }

    @Query("UPDATE chats SET unseenMessageCount = 0 WHERE id = :chatId")
    suspend fun clearUnseenMessageCount(chatId: Int)

    @Query("DELETE FROM chats WHERE id IN (:chatIds)")
    suspend fun deleteChats(chatIds: List<Int>)

    @Query("DELETE FROM chats")
    suspend fun deleteAllChats()
}
