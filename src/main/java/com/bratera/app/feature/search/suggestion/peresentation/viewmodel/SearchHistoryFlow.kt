/*
 * Presents an upstream flow of raw results as a flow of search-history view state, with
 * SearchHistoryCollector converting each item in order.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryFlow(private val upstream: Flow<UIDataWrapper<*>>) :
    Flow<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<List<GetHistorySearchesResponseModel.SearchHistoryItem?>?>>) {
        // Each collect call subscribes to upstream again, and nothing is cached between
        // collectors, so two observers mean two upstream collections.
        upstream.collect(SearchHistoryCollector(collector))
    }
}
