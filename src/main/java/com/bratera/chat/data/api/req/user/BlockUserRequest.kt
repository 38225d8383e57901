/*
 * Request body holding the integer id of the user to block.
 */
package com.bratera.chat.data.api.req.user

data class BlockUserRequest(
    val userId: Int
)
