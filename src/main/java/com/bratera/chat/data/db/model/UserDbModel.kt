package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity

data class UserDbModel(
    @Embedded val user: UserEntity,
    @Relation(parentColumn = "id", entityColumn = "userId") val vendor: VendorEntity?,
)
