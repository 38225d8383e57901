package com.bratera.app.uikit.component.core.avatar

/**
 * The story ring around the avatar. The `av_avatarStory` attribute picks one by its ordinal:
 * 0 InActive (no ring), 1 UnSeen, 2 Seen.
 */
enum class BSAvatarStory {
    InActive,
    UnSeen,
    Seen
}
