/*
 * Room access to the stored event queue: reads ordered by occurrence time, inserts that replace
 * any row with the same id, deletes by id or oldest first, and a per-row retry counter.
 * insertAndPrune puts insert, count and oldest-first delete into one transaction, so the table is
 * trimmed to maxCount rows after each insert. SQLite matches table names without regard to case,
 * so eventS and events name the same table.
 */
package com.bratera.app.khabarchin.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.bratera.app.khabarchin.data.datasource.local.model.DbEvent

@Dao
internal interface EventDao {
    @Query("SELECT * FROM eventS ORDER BY occurrence_timestamp DESC LIMIT :limit")
    suspend fun getLatestEvents(limit: Int): List<DbEvent>

    @Query("SELECT * FROM eventS ORDER BY occurrence_timestamp ASC LIMIT :limit")
    suspend fun getOldestEvents(limit: Int): List<DbEvent>

    @Query("SELECT * FROM eventS")
    suspend fun getAll(): List<DbEvent>

    @Query("SELECT COUNT(*) FROM eventS")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: DbEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<DbEvent>)

    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<String>)

    @Query("DELETE FROM events WHERE id = :id")
    suspend fun deleteById(id: String)

    @Delete
    suspend fun delete(event: DbEvent)

    /**
     * The subquery picks the ids of the count rows with the smallest occurrence_timestamp. A count
     * of 0 deletes nothing, but in SQLite a negative LIMIT means no limit, so a negative count
     * deletes every row.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY occurrence_timestamp ASC LIMIT :count) ")
    suspend fun deleteOldest(count: Int)

    /**
     * The increment runs in SQL, so no read-then-write is needed; an id with no row changes
     * nothing.
     */
    @Query("UPDATE eventS SET try_count = try_count + 1 WHERE id = :id")
    suspend fun incrementTryCount(id: String)

    @Query("DELETE FROM events")
    suspend fun deleteAll(): Int

    /**
     * Example: with maxCount 100 and 103 rows after the insert, the 3 oldest are deleted. An event
     * inserted with an old occurrence timestamp can be one of the rows removed.
     */
    @Transaction
    suspend fun insertAndPrune(event: DbEvent, maxCount: Int) {
        insert(event)
        val count = getCount()
        if (count > maxCount) {
            val toDelete = count - maxCount
            deleteOldest(toDelete)
        }
    }
}
