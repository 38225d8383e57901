/*
 * Turns each raw suggestions result into view state for the wrapped collector, passing errors
 * through and unwrapping the suggestion list from successful responses.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionResponse

import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionsCollector(private val collector: FlowCollector<ViewDataWrapper<List<Suggestion?>?>>) :
    FlowCollector<UIDataWrapper<*>> {
        override suspend fun emit(value: UIDataWrapper<*>) {
            collector.emit(
                when (value) {
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
                    is UIDataWrapper.Success -> {
                        ((value.data as SuggestionResponse).list.run {
                            // Unlike the history and popular collectors, this forwards the list
                            // unchanged with no empty-list substitution. Success data must be a
                            // SuggestionResponse, or the cast throws.
                            ViewDataWrapper.Success(this)
                        })
                    }
                }
            )
        }

    }
