/*
 * A failure handler for the customer-status lookup that discards the failure.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.Failure

internal object GetCustomerStatusFailureCallback : (Failure) -> Unit {
    override fun invoke(it: Failure) {}
}
