/*
 * Holds a suspend invoke that takes a product-message collector and an error, prints a fixed text
 * and emits nothing to the collector.
 */
package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class SendProductMessageErrorHandler {
    internal suspend fun invoke(product: FlowCollector<DataState<out Int>>,
                                err: Throwable) {
        println("asdasdas")
    }
}
