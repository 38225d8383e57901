/*
 * Holds a user's numeric id, name and avatar URL.
 */
package com.bratera.app.feature.share.data.model

data class User(
    val id: Long,
    val name: String,
    val avatarUrl: String
)
