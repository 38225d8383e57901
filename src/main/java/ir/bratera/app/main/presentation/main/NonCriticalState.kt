/*
 * Holds optional unread and basket counts plus logout and bottom-bar flags.
 */
package ir.bratera.app.main.presentation.main

data class NonCriticalState(
    val unreadCount: Int?,
    val basketCount: Int?,
    val forceLogout: Boolean,
    val hideBottomBar: Boolean
)
