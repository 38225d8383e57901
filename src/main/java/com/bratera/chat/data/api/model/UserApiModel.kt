package com.bratera.chat.data.api.model

import com.bratera.chat.data.model.UserType
import java.util.Date

/**
 * A chat user as the chat server sends it; Gson reads the fields by name.
 */
data class UserApiModel(
    val id: Int,
    val hashId: String,
    val name: String,
    val avatar: FileApiModel?,
    val lastActivity: Date?,
    val vendor: VendorApiModel?,
    val userType: UserType,
    val isBlockedByCurrentUser: Boolean
)
