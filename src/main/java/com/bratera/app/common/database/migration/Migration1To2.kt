/*
 * Moves the schema from version 1 to 2: it adds a nullable entityId column to upload_tasks and
 * drops both chat message indexes before recreating (chatId, id) as a non-unique index.
 */
package com.bratera.app.common.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE upload_tasks ADD COLUMN entityId INTEGER")

        database.execSQL("DROP INDEX IF EXISTS idx_chat_message_unique")

        database.execSQL("DROP INDEX IF EXISTS index_chat_message_list_chatId_id")

        database.execSQL("CREATE INDEX IF NOT EXISTS index_chat_message_list_chatId_id ON chat_message_list (chatId, id)")
    }
}
