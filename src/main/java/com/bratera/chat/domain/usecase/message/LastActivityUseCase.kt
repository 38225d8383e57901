/*
 * Streams a user's last activity time as DataState of a nullable Date, taken straight from the
 * repository.
 */
package com.bratera.chat.domain.usecase.message

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date

class LastActivityUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<DataState<Date?>, LastActivityUseCase.Param>() {

    override operator fun invoke(params: Param): Flow<DataState<Date?>> {
        return messageRepository.getLastActivity(params.userId)
    }

    data class Param(
        val userId: Int
    )
}
