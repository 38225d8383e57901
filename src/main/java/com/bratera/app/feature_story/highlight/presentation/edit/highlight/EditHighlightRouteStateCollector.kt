package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation that translates [SelectStoryToHighlightState]
 * emitted by the select-story ViewModel into UI state updates.
 *
 * `isLoadingStories = true` on [SelectStoryToHighlightState.Loading], allStories list
 * replaced with the non-filtered stories on [SelectStoryToHighlightState.ShowStories],
 * and the error shown via the message lambda when [SelectStoryToHighlightState.Error]
 * carries a non-empty message.
 */
private typealias SelectStoryToHighlightStateHandler = FlowCollector<SelectStoryToHighlightState>

/**
 * Each branch copies the current screen state, so fields not named in that branch are kept.
 */
internal class EditHighlightRouteStateCollector(
    private val stateDelegate: MutableState<EditHighlightScreenState>,
    private val onShowMessage: (String) -> Unit,
) : SelectStoryToHighlightStateHandler {
    override suspend fun emit(value: SelectStoryToHighlightState) {
        when (value) {
            is SelectStoryToHighlightState.Error -> {
                // An Error with an empty message shows nothing but still clears the loading flag.
                if (value.message.isNotEmpty()) onShowMessage(value.message)
                stateDelegate.value = stateDelegate.value.copy(isLoadingStories = false)
            }

            SelectStoryToHighlightState.Loading -> {
                stateDelegate.value = stateDelegate.value.copy(isLoadingStories = true)
            }

            is SelectStoryToHighlightState.ShowStories -> {
                // Only stories with isFiltered false reach the screen; five stories with two
                // filtered leave three.
                stateDelegate.value = stateDelegate.value.copy(
                    isLoadingStories = false,
                    allStories = value.stories.filterNot { it.isFiltered },
                )
            }

            // Clears loading but leaves the stories list as it was; no empty list is written.
            SelectStoryToHighlightState.EmptyStories -> {
                stateDelegate.value = stateDelegate.value.copy(isLoadingStories = false)
            }
        }
    }
}
