package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.Failure
import com.bratera.chat.util.Either

/**
 * Both outcomes of the Either are ignored, including a successful Int.
 */
internal object MessagesDataSourceFailureHandler : (Either<Failure, Int>) -> Unit {
    override fun invoke(response: Either<Failure, Int>) {
        /* Do nothing */
    }
}
