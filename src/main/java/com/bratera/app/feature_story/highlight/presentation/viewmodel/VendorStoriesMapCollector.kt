/*
 * Maps each vendor-stories result to a select-story screen state for the downstream collector it
 * wraps. A Success with at least one story becomes ShowStories, and an empty Success becomes
 * EmptyStories. A Failure becomes Error with the view model's message.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal class VendorStoriesMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<SelectStoryToHighlightState>,
    private val model: HighlightStoryViewModel
) : kotlinx.coroutines.flow.FlowCollector<UIDataWrapper<List<RealStoryUiModel.Story>>> {
    override suspend fun emit(wrapper: UIDataWrapper<List<RealStoryUiModel.Story>>) {
        val state = when (wrapper) {
            is UIDataWrapper.Success -> {
                if (wrapper.data.isNotEmpty() == true) {
                    SelectStoryToHighlightState.ShowStories(wrapper.data)
                } else {
                    SelectStoryToHighlightState.EmptyStories
                }
            }
            is UIDataWrapper.Failure -> SelectStoryToHighlightState.Error(model.createErrorMessage(wrapper.error))
        }
        // Exactly one state is emitted per upstream value, so downstream receives as many states
        // as results arrive.
        collector.emit(state)
    }
}
