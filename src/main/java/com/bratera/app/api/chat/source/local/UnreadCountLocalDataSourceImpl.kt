package com.bratera.app.api.chat.source.local

import com.bratera.app.common.database.chat.unreadCount.dao.UnreadCountDao
import com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UnreadCountLocalDataSourceImpl @Inject constructor(
    private val unreadCountDao: UnreadCountDao
) : UnreadCountLocalDataSource {

    override suspend fun saveUnreadCount(type: String, count: Int) =
        unreadCountDao.insert(UnreadCountEntity(type, count))

    /**
     * A type never saved counts as zero.
     */
    override fun getUnreadCount(type: String): Flow<Int> =
        unreadCountDao.getUnreadCount(type).map { it ?: 0 }.distinctUntilChanged()

    override suspend fun clear() = unreadCountDao.deleteAll()
}
