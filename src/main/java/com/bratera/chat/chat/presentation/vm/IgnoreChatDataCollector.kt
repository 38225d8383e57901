/*
 * Collector that accepts every state of a Unit-result flow and does nothing with it.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class IgnoreChatDataCollector : FlowCollector<DataState<Unit>> {

    override suspend fun emit(value: DataState<Unit>) {

    }
}
