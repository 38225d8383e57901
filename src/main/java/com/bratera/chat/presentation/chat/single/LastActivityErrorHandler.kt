/*
 * Holds a suspend invoke that takes a last-activity collector and an error and returns without
 * acting on either.
 */
package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityErrorHandler {
    internal suspend fun invoke(
        last: FlowCollector<DataState<out Date>>,
        err: Throwable,
    ) {

    }
}
