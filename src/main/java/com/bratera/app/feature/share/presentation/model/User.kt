/*
 * Holds one share target: a user, the chat used to reach them, and two send-state flags that start
 * as false.
 */
package com.bratera.app.feature.share.presentation.model

data class User(
    val userId: Long,
    val chatId: Long,
    val name: String,
    val avatarUrl: String,
    val isMessageSent: Boolean = false,
    val isSendButtonProgressBarVisible: Boolean = false,
)
