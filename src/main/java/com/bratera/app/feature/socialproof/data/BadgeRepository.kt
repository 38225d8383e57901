package com.bratera.app.feature.socialproof.data

import com.bratera.app.api.badge.source.BadgeDataSource
import javax.inject.Inject

/** Leaderboard rows of one badge, a page at a time. */
class BadgeRepository @Inject constructor(
    private val dataSource: BadgeDataSource
) {
    suspend fun getBadgeLeaderboard(id: Long, limit: Long, offset: Long) =
        dataSource.getLeaderboardV1(leaderboardId = id, limit = limit, offset = offset)
}
