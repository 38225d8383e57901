package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.products.event.EventPGPSearchClick
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event

internal suspend fun SearchProductsViewModel.sendPgpSearchClickEvent(
    query: String?,
    productSize: Int?,
    position: Int?,
    dynamicFacetsForEvent: Map<String, Any?>?,
    uuid: String?,
    groupName: String?,
    sort: String?,
) {
    // searchId and configId are read from the view model when this runs; the caller doesn't pass
    // them. Null arguments go into the payload unchanged.
    eventHelper.send(
        Event(
            "product_search_click",
            TrackerUtils.toJsonObject(
                EventPGPSearchClick(
                    query,
                    searchId,
                    configId,
                    productSize,
                    position,
                    dynamicFacetsForEvent,
                    uuid,
                    groupName,
                    sort
                )
            ),
            Event.SystemAttr(Event.SystemAttr.ComesFrom("search"))
        )
    )
}
