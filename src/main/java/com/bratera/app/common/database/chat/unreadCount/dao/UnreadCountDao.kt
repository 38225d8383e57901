package com.bratera.app.common.database.chat.unreadCount.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UnreadCountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UnreadCountEntity)

    /**
     * Emits null while no row of that type exists.
     */
    @Query("SELECT unreadCount FROM chat_unread_count WHERE type = :type")
    fun getUnreadCount(type: String): Flow<Int?>

    @Query("DELETE FROM chat_unread_count")
    suspend fun deleteAll()
}
