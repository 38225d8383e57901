/*
 * Loads messages of a chat relative to an anchor message in a given direction and streams a
 * summary of what was loaded. Params go straight to the repository, and Result reports ids and a
 * count that the repository fills in.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class NewGetMessageUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<DataState<NewGetMessageUseCase.Result>, NewGetMessageUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Result>> =
        messageRepository.newGetMessage(
            params.chatId,
            params.msgId,
            params.op,
            params.chatType
        )

    data class Params(
        val chatId: Int,
        val msgId: Int?,
        val op: Direction,
        val chatType: ChatType
    )

    /**
     * Holds the oldest and first message ids and the number of results, as filled in by the
     * repository.
     */
    data class Result(
        val oldestMessageId: Int,
        val resultSize: Int,
        val firstMessageId: Int
    )
}
