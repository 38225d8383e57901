/*
 * Sends a tracking event named "dym_click" through the view model's event helper. The payload is a
 * DidYouMeanEvent converted to JSON, carrying the original and suggested queries plus the model's
 * searchId and configId as they are when send runs. The call suspends until the helper's send
 * returns.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.event.DidYouMeanEvent
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event

internal class DidYouMeanClickEventSender(
    private val model: SearchProductsViewModel
) {
    suspend fun send(query: String, suggestedQuery: String) {
        model.eventHelper.send(
            Event(
                "dym_click",
                TrackerUtils.toJsonObject(
                    DidYouMeanEvent(
                        query,
                        suggestedQuery,
                        model.searchId,
                        model.configId
                    )
                )
            )
        )
    }
}
