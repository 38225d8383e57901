package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for search history clear operation.
 */
internal class SearchHistoryClearErrorHandler {
    // Errors while clearing the history are ignored.
    suspend operator fun invoke(collector: FlowCollector<ViewDataWrapper<Boolean>>, error: Throwable) {
    }
}
