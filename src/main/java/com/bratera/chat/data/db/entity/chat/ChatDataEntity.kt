package com.bratera.chat.data.db.entity.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/** What a chat holds beside its common row, by chat type. */
sealed class ChatDataEntity {
    /** The contact of a private chat. */
    @Entity(tableName = "private_chat_data")
    data class Private(@PrimaryKey val chatId: Int, val contactId: Int) : ChatDataEntity()
}
