package com.bratera.app.khabarchin.data

/**
 * Limits of the local event queue: the most rows kept, how many are sent per pass and how many
 * failed sends drop an event.
 */
internal data class EventRepositoryConfig(
    val maxStoredEvents: Int = 500,
    val batchSize: Int = 50,
    val maxTryCount: Int = 5,
)
