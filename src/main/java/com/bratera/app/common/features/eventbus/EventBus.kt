/*
 * Process-wide publish and subscribe for Event objects over one shared flow, where each subscriber
 * receives only the subtype it asks for.
 */
package com.bratera.app.common.features.eventbus

import com.bratera.app.common.eventbus.event.Event
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

object EventBus {
    /**
     * No replay or buffer: with no collectors, an event is dropped, and otherwise emit suspends
     * until every collector takes it.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    suspend fun publish(event: Event) {
        _events.emit(event)
    }

    /**
     * collectLatest cancels an unfinished handler once the next matching event arrives.
     */
    suspend inline fun <reified T : Event> subscribe(noinline onEvent: suspend (T) -> Unit) {
        events.filterIsInstance<T>().collectLatest { event ->
            // Skip handling if a newer event has already cancelled this one.
            coroutineContext.ensureActive()
            onEvent(event)
        }
    }
}
