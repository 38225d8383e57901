package com.bratera.app.navigation.route

/** The screen a story preview was opened from. */
enum class ComesFrom {
    HOME,
    DISCOVERY,
    PDP,
    VENDOR,
    CHAT,
    HIGHLIGHT,
    FEED,
}
