package com.bratera.app.eventvalidator.domain

import com.bratera.app.khabarchin.v1.model.response.GetEventsResponseModel
import com.bratera.app.shared.model.Event

/**
 * Supplies the per-event validation rules and reports events that fail them.
 */
interface ValidatorRepository {
    /** The rules keyed by event name, or null when none could be loaded. */
    suspend fun getValidationModel(): GetEventsResponseModel?

    suspend fun sendValidationError(event: Event, errorType: String)
}
