/*
 * Presents an upstream flow of raw results as a flow of popular-search view state, with
 * PopularSearchCollector converting each item in order.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopularSearchFlow(private val upstream: Flow<UIDataWrapper<*>>) :
    Flow<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>>) {
        // Each collect call subscribes to upstream again, and nothing is cached between
        // collectors.
        upstream.collect(PopularSearchCollector(collector))
    }
}
