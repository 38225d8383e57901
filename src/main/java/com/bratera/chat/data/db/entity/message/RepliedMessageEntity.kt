package com.bratera.chat.data.db.entity.message

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The preview of a message that another message replies to. */
@Entity(tableName = "replied_messages")
data class RepliedMessageEntity(
    @PrimaryKey val id: Int,
    val senderId: Int,
    val text: String?,
    val thumbnail: String?,
)
