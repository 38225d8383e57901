/*
 * Turns each result of a story deletion into a ViewDataWrapper<String> and forwards it downstream.
 * A Failure keeps its error, and a Success is replaced by the localized delete-story-done string
 * from the view model's resources provider.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.R

import kotlinx.coroutines.flow.FlowCollector

class DeleteStoryCollector<T>(
    private val collector: FlowCollector<ViewDataWrapper<String>>,
    private val viewModel: StoryViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a UIDataWrapper, and the
        // Success payload is discarded.
        collector.emit(when (val wrapper = value as UIDataWrapper<*>) {
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(wrapper.error)
            is UIDataWrapper.Success -> ViewDataWrapper.Success(
                viewModel.resourcesProvider.getString(R.string.msg_delete_story_done)
            )
        })
    }
}
