/*
 * Ignores any customer status failure, so the status LiveData keeps its last value.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.domain.common.Failure

internal object CustomerStatusFailureHandler : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        /* Do nothing */
    }
}
