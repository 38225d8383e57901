/*
 * Builds a "product_search_click" event from the given search values plus the view model's
 * searchId and configId, turns it into JSON with TrackerUtils, tags it as coming from "search",
 * and sends it through the view model's eventHelper.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.event.EventPGPSearchClick
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event

internal suspend fun sendPgpSearchClickEventLog(
    query: String?,
    model: SearchProductsViewModel,
    page: Int?,
    screenPerPage: Int?,
    dynamicFacets: Map<String, Any>?,
    uuid: String?,
    group: String?,
    sort: String?,
) {
    // Null arguments go into the payload as they are, and screenPerPage goes in before page, the
    // reverse of this function's parameter order.
    model.eventHelper.send(
        Event(
            "product_search_click",
            TrackerUtils.toJsonObject(
                EventPGPSearchClick(
                    query,
                    model.searchId,
                    model.configId,
                    screenPerPage,
                    page,
                    dynamicFacets,
                    uuid,
                    group,
                    sort
                )
            ),
            Event.SystemAttr(Event.SystemAttr.ComesFrom("search"))
        )
    )
}
