package com.bratera.chat.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

/** The chat module's local cache of chats, their contacts and messages. */
@Database(
    entities = [
        ChatEntity::class, ChatDataEntity.Private::class, UserEntity::class, VendorEntity::class,
        MessageEntity::class, RepliedMessageEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(ChatConverters::class)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao
    abstract fun messageDao(): MessageDao
    abstract fun userDao(): UserDao
}
