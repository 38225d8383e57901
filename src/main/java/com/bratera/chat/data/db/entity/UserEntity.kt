package com.bratera.chat.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.data.model.UserType
import java.util.Date

/** A chat contact as stored locally; syncTime is when the row was last written. */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Int,
    val hashId: String,
    val name: String,
    val profilePicture: String?,
    val type: UserType,
    val lastActivity: Date?,
    val isBlockedByCurrentUser: Boolean,
    val syncTime: Date,
)
