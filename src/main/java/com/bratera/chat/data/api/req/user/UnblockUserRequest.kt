/*
 * Request body holding the integer id of the user to unblock.
 */
package com.bratera.chat.data.api.req.user

data class UnblockUserRequest(
    val userId: Int
)
