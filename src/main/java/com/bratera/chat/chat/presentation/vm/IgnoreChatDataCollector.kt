package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes every emission, errors included, without acting on it.
 */
internal class IgnoreChatDataCollector : FlowCollector<DataState<Unit>> {

    override suspend fun emit(value: DataState<Unit>) {

    }
}
