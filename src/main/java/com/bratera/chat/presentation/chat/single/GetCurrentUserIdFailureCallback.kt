/*
 * A failure handler for the current-user-id lookup that ignores the failure.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.Failure

internal object GetCurrentUserIdFailureCallback : (Failure) -> Unit {
    override fun invoke(it: Failure) {}
}
