package com.bratera.app.common.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity
import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao
import com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity
import com.bratera.app.common.database.upload.UploadStateConverter
import com.bratera.app.common.database.upload.UploadTaskDao
import com.bratera.app.common.database.upload.UploadTaskEntity

/**
 * Any change to this entity list or to an entity's columns changes the schema, so
 * DbConstance.VERSION must be raised. Room rejects an existing database whose schema differs from
 * the one recorded under the same version.
 */
@Database(
    entities = [ChatListItemEntity::class, ChatMessageEntity::class, UploadTaskEntity::class,UnreadCountEntity::class, PendingSeenMessageEntity::class],
    version = DbConstance.VERSION,
    exportSchema = false
)
/**
 * Registered on the database, so this converter applies to every entity and DAO listed here.
 */
@TypeConverters(UploadStateConverter::class)
abstract class BsDb: RoomDatabase() {
    abstract fun chatListDao(): ChatListDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun uploadTaskDao(): UploadTaskDao
    abstract fun unreadCountDao(): UnreadCountDao
    abstract fun pendingSeenMessagesDao(): PendingSeenMessagesDao
}
