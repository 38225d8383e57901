package com.bratera.app.khabarchin.domain

import com.bratera.app.shared.model.Event

/**
 * Keeps tracked events on the device until they are delivered to Khabarchin.
 */
interface EventRepository {
    suspend fun addEvent(event: Event)

    /** Sends the stored events; true when none is left waiting for a retry. */
    suspend fun flushEvents(): Boolean
}
