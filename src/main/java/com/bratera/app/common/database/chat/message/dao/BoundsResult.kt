package com.bratera.app.common.database.chat.message.dao

/**
 * Either bound may be null, so check both before using them as a range.
 */
data class BoundsResult(
    val oldestId: Long?,
    val latestId: Long?
)
