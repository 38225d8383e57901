package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

data class RepliedMessageDbModel(
    @Embedded val message: RepliedMessageEntity?,
    @Relation(entity = UserEntity::class, parentColumn = "senderId", entityColumn = "id") val sender: UserDbModel?,
)
