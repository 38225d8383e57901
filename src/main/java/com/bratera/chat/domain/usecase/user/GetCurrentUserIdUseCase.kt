/*
 * Returns the current user's id from the repository as a one-shot use case that takes no input. A
 * failure is passed through as Either.Left.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.UserRepository

class GetCurrentUserIdUseCase(
    private val userRepository: UserRepository
) : UseCase<Int, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Int> = userRepository.getCurrentUserId()

}
