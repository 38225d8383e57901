/*
 * Turns each clear-history result into view state and forwards it to the wrapped collector as it
 * arrives: a failure keeps its error, and a success keeps only the response's result flag.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.FlowCollector

class ClearSearchHistoryCollector(private val collector: FlowCollector<ViewDataWrapper<Boolean?>>) :
    FlowCollector<UIDataWrapper<*>> {
    override suspend fun emit(value: UIDataWrapper<*>) {
        // Success data must be a DeleteHistorySearchesResponseModel, or the cast throws and the
        // exception ends collection.
        collector.emit(
            when (value) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success((value.data as DeleteHistorySearchesResponseModel).result)
            }
        )
    }

}
