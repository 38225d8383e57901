package com.bratera.app.uikit.component.core.avatar

/**
 * Avatar sizes in dp, with the size of the online-status dot. The `av_avatarWrapper` attribute
 * picks one by its ordinal, so new sizes go at the end.
 */
enum class BSAvatarWrapper(val size: Int, val onlineIconSize: Int) {
    Size32(32, 8),
    Size40(40, 10),
    Size44(44, 12),
    Size64(64, 14)
}
