/*
 * Presents an upstream flow of raw results as a flow of suggestion view state, converting each
 * item through SearchSuggestionsCollector.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionsFlow(private val upstream: Flow<UIDataWrapper<*>>) :
    Flow<ViewDataWrapper<List<Suggestion?>?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<List<Suggestion?>?>>) {
        // Each collect call subscribes to upstream again, and nothing is cached between
        // collectors.
        upstream.collect(SearchSuggestionsCollector(collector))
    }
}
