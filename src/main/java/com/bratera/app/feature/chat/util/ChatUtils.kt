package com.bratera.app.feature.chat.util

import com.bratera.app.common.DateUtils
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus

object ChatUtils {

    /**
     * Online when the last activity is at most [userOnlineThresholdMs] ago, recently online when it
     * is at most [userRecentlyOnlineThresholdMs] ago, else offline. A missing or unreadable time is
     * offline.
     */
    fun getUserAvatarStatusBasedOnUserActivity(
        lastActivity: String?,
        userOnlineThresholdMs: Long,
        userRecentlyOnlineThresholdMs: Long
    ): BSAvatarStatus {
        val lastActivityMs = lastActivity
            ?.let { runCatching { DateUtils.parseServerDate(it) }.getOrNull() }
            ?.time
            ?: return BSAvatarStatus.Offline
        val timeDiff = System.currentTimeMillis() - lastActivityMs
        return when {
            timeDiff <= userOnlineThresholdMs -> BSAvatarStatus.Online
            timeDiff <= userRecentlyOnlineThresholdMs -> BSAvatarStatus.RecentlyOnline
            else -> BSAvatarStatus.Offline
        }
    }
}
