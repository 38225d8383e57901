/*
 * Writes the top chat id to the repository; clear stores 0 in place of a user id.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.repository.TopChatRepository

class SetTopChatUseCase(private val topChatRepository: TopChatRepository) {
    fun set(userId :Int) {
         topChatRepository.setTopChat(userId)
    }
    fun clear(){
       topChatRepository.setTopChat(0)
    }
}
