/*
 * Room database with one entity table of events, whose non-primitive columns are converted by
 * EventConverters; eventDao is the only way to reach its queries.
 */
package com.bratera.app.khabarchin.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent

@Database(
    entities = [DbEvent::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(EventConverters::class)
internal abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
