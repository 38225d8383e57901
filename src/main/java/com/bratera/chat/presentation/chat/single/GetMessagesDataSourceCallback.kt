/*
 * A callback for the messages-data-source result that ignores both the failure and the returned
 * number.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

internal object GetMessagesDataSourceCallback : (Either<Failure, Int>) -> Unit {
    override fun invoke(it: Either<Failure, Int>) {}
}
