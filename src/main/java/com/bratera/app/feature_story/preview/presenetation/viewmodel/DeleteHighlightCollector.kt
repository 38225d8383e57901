/*
 * Turns each result of a highlight deletion into a ViewDataWrapper<String> and forwards it to the
 * downstream collector. A Failure keeps its error, and a Success becomes the localized
 * delete-highlight-done message taken from the view model's resources provider.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.R

import kotlinx.coroutines.flow.FlowCollector

class DeleteHighlightCollector<T>(
    private val collector: FlowCollector<ViewDataWrapper<String>>,
    private val viewModel: StoryViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not a UIDataWrapper,
        // and the Success payload itself is never read.
        collector.emit(
            when (val wrapper = value as UIDataWrapper<*>) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(wrapper.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success(
                    viewModel.resourcesProvider.getString(R.string.msg_delete_highlight_done)
                )
            }
        )
    }
}
