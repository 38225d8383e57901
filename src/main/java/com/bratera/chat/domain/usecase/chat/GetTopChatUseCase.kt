/*
 * Reads the top chat value kept by TopChatRepository and returns it unchanged.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.repository.TopChatRepository

class GetTopChatUseCase(private val topChatRepository: TopChatRepository){
    fun get() :Int{
        return topChatRepository.getTopChat()
    }
}
