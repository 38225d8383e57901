/*
 * Hilt singleton module that builds one Room database, BsDb, and provides each DAO from that same
 * instance. A callback keeps chat_message_list at one row per non-null (chatId, id). At creation
 * it adds a partial unique index and a trigger that replaces rows on insert, and on every open it
 * deletes older duplicates. DAO providers take BsDb as a parameter, so Hilt builds the database
 * before any DAO.
 */
package com.bratera.app.common.database.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bratera.app.common.database.BsDb
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao
import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao
import com.bratera.app.common.database.migration.MIGRATION_1_2
import com.bratera.app.common.database.upload.UploadTaskDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {
    @Singleton
    @Provides
    fun provideAppDatabase(
        @ApplicationContext appContext: Context
    ): BsDb {
        // Opens the file "bratera-db". If no migration path covers the stored version,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing their
        // rows, instead of failing.
        return Room.databaseBuilder(
            appContext,
            BsDb::class.java,
            "bratera-db"
        ).addMigrations(MIGRATION_1_2)
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is first created, not on upgrade.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    db.execSQL(
                        """
                         CREATE UNIQUE INDEX IF NOT EXISTS idx_chat_message_unique 
                         ON chat_message_list(chatId, id) 
                         WHERE id IS NOT NULL
                    """
                    )
                    // Before an insert with a non-null id, this deletes any row with the same
                    // chatId and id, so re-inserting message 42 of chat 5 replaces the old row
                    // instead of hitting the unique index.
                    db.execSQL(
                        """
                         CREATE TRIGGER IF NOT EXISTS trigger_chat_message_replace
                         BEFORE INSERT ON chat_message_list
                         WHEN NEW.id IS NOT NULL
                         BEGIN
                             DELETE FROM chat_message_list 
                             WHERE chatId = NEW.chatId AND id = NEW.id;
                         END
                    """
                    )
                }

                // Runs on every open and keeps only the highest localId in each (chatId, id)
                // group: localIds 3 and 7 for the same message leave only 7. Rows with a null id
                // are never touched.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    db.execSQL(
                        """
                    DELETE FROM chat_message_list
                    WHERE localId NOT IN (
                        SELECT MAX(localId)
                        FROM chat_message_list
                        WHERE id IS NOT NULL
                        GROUP BY chatId, id
                    )
                    AND id IS NOT NULL
                """
                    )
                }
            })
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideChatListDao(db: BsDb): ChatListDao {
        return db.chatListDao()
    }

    @Singleton
    @Provides
    fun provideChatMessageDao(db: BsDb): ChatMessageDao {
        return db.chatMessageDao()
    }

    @Singleton
    @Provides
    fun providePendingSeenMessagesDao(db: BsDb): PendingSeenMessagesDao {
        return db.pendingSeenMessagesDao()
    }

    @Singleton
    @Provides
    fun provideUnreadCountDao(database: BsDb): UnreadCountDao{
        return database.unreadCountDao()
    }

    @Provides
    @Singleton
    fun provideUploadTaskDao(database: BsDb): UploadTaskDao {
        return database.uploadTaskDao()
    }
}
