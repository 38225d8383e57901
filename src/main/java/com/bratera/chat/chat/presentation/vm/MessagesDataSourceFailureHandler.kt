/*
 * Receives the full Either result of a message data source call and ignores it, whether it holds a
 * failure or a success.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.Either

internal object MessagesDataSourceFailureHandler : (Either<Failure, Int>) -> Unit {
    override fun invoke(response: Either<Failure, Int>) {
        /* Do nothing */
    }
}
