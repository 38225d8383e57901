package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

data class MessageDbModel(
    @Embedded val message: MessageEntity,
    @Relation(entity = UserEntity::class, parentColumn = "senderId", entityColumn = "id") val sender: UserDbModel?,
    @Relation(entity = RepliedMessageEntity::class, parentColumn = "repliedMessageId", entityColumn = "id")
    val repliedMessage: RepliedMessageDbModel?,
)
