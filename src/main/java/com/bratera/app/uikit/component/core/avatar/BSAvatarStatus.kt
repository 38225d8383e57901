package com.bratera.app.uikit.component.core.avatar

/**
 * Whether the avatar's user is online. The `av_avatarStatus` attribute picks one by its ordinal:
 * 0 Offline (no dot), 1 Online, 2 RecentlyOnline.
 */
enum class BSAvatarStatus {
    Offline,
    Online,
    RecentlyOnline
}
