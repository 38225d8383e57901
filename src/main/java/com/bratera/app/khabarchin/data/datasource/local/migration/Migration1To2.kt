/*
 * Upgrades the event table from schema 1 to 2 by adding a nullable install_id column, which is
 * null on existing rows.
 */
package com.bratera.app.khabarchin.data.datasource.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE eventS ADD COLUMN install_id TEXT")
    }
}
