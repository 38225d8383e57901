package com.bratera.app.api.chat.source.local

import kotlinx.coroutines.flow.Flow

/**
 * Stored unread counts by type (UnreadCountEntity.TYPE_*).
 */
interface UnreadCountLocalDataSource {
    suspend fun saveUnreadCount(type: String, count: Int)
    fun getUnreadCount(type: String): Flow<Int>
    suspend fun clear()
}
