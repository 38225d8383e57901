/*
 * Sends a tracking event named "dym_view" through the view model's event helper. Its payload is
 * built the same way as the "dym_click" event: a JSON DidYouMeanEvent with both queries and the
 * model's searchId and configId as they are when send runs.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.event.DidYouMeanEvent
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event

internal class DidYouMeanViewEventSender(
    private val model: SearchProductsViewModel
) {
    suspend fun send(query: String, suggestedQuery: String) {
        model.eventHelper.send(
            Event(
                "dym_view",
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
