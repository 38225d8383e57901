/*
 * Presents an upstream flow of raw results as a flow of clear-history view state, passing each
 * item through ClearSearchHistoryCollector in order.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClearSearchHistoryFlow(private val upstream: Flow<UIDataWrapper<*>>) :
    Flow<ViewDataWrapper<Boolean?>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<Boolean?>>) {
        // Each collect call subscribes to upstream again, and nothing is cached between
        // collectors.
        upstream.collect(ClearSearchHistoryCollector(collector))
    }
}
