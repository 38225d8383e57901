/*
 * Upgrades the event table from schema 2 to 3 by adding a nullable fcm_token_status column, which
 * is null on existing rows.
 */
package com.bratera.app.khabarchin.data.datasource.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE eventS ADD COLUMN fcm_token_status TEXT")
    }
}
