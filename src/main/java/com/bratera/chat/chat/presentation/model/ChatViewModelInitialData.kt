package com.bratera.chat.chat.presentation.model

import com.bratera.chat.chat.domain.model.MessageSourceScreen

/**
 * What the chat screen's arguments hand to its view model; ids that were not given are null.
 */
data class ChatViewModelInitialData(
    val chatId: Long?,
    val userId: Long?,
    val vendorId: Long?,
    val userHashId: String?,
    val productId: Long?,
    val messageId: Long?,
    val messageSourceScreen: MessageSourceScreen
)
