/*
 * Paging request for the chat list, consumed by GetChatListUseCase.invoke.
 */
package com.bratera.chat.domain.usecase.chat

data class Params(
    val offset: Int,
    val limit: Int,
    val chatType: String,
    val updatedFrom: String,
    val direction: String
)
