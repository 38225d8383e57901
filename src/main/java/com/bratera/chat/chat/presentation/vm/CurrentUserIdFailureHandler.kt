/*
 * Accepts a failure from the current user id lookup and ignores it.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.domain.common.Failure

internal object CurrentUserIdFailureHandler : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        /* Do nothing */
    }
}
