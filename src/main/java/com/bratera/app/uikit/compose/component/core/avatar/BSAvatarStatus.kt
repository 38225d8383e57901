package com.bratera.app.uikit.compose.component.core.avatar

/** Whether the avatar's user is online; Offline shows no dot. */
enum class BSAvatarStatus {
    Offline,
    Online,
    RecentlyOnline
}
