/*
 * Holds a chat's id and the id of its linked user.
 */
package com.bratera.app.feature.share.data.model

data class Chat(
    val id: Long,
    val userId: Long
)
