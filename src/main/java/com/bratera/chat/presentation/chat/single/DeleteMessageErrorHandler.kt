/*
 * Holds a suspend invoke that takes the delete-message collector and an error and returns without
 * emitting or reporting anything.
 */
package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageErrorHandler {
    internal suspend fun invoke(
        delete: FlowCollector<DataState<out Boolean>>,
        err: Throwable,
    ) {

    }
}
