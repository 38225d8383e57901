package com.bratera.chat.user

/**
 * The other side of a chat, with the identifier of its shop when it has one; only the blocked
 * flag changes in place.
 */
class User(
    val id: Long,
    val hashId: String,
    var isBlockedByCurrentUser: Boolean,
    val showApprovals: Boolean,
    val vendorIdentifier: String?
)
