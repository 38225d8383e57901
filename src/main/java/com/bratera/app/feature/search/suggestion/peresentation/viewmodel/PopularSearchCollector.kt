/*
 * Turns each raw popular-searches result into view state for the wrapped collector: a failure
 * keeps its error, and a success always carries a non-null searches list.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.FlowCollector

class PopularSearchCollector(private val collector: FlowCollector<ViewDataWrapper<List<GetPopularSearchResponseModel.Search?>?>>) :
    FlowCollector<UIDataWrapper<*>> {

    override suspend fun emit(value: UIDataWrapper<*>) {
        collector.emit(
            when (value) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
                is UIDataWrapper.Success -> {
                    ((value.data as GetPopularSearchResponseModel).searches?.run {
                        // A non-empty list passes through unchanged, and an empty one is replaced
                        // by a new empty ArrayList.
                        if (this.isNotEmpty()) {
                            ViewDataWrapper.Success(this)
                        } else {
                            ViewDataWrapper.Success(arrayListOf())
                        }
                    }) ?: kotlin.run {
                        // A null searches field also yields Success with an empty list rather than
                        // null.
                        ViewDataWrapper.Success(arrayListOf())
                    }
                }
            }
        )
    }
}
