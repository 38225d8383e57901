/*
 * A callback for the clear-unseen-count result that ignores both failure and success.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

internal object ClearUnseenMessageCountCallback : (Either<Failure, Unit>) -> Unit {
    override fun invoke(it: Either<Failure, Unit>) {}
}
