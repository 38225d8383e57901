/*
 * Declares the suspending domain contract that logs a ServerCallsTrackerEntity body.
 */
package ir.bratera.app.server_call_logging.domain.repo

import ir.bratera.app.server_call_logging.domain.entity.ServerCallsTrackerEntity

interface ServerCallsTrackerRepository {

    suspend fun logData(
        body: ServerCallsTrackerEntity
    )
}
