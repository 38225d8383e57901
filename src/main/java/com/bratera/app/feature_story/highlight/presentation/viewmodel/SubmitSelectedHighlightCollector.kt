/*
 * Turns each result of submitting the selected highlight into screen-state changes and one-off
 * events. Loading raises the action button's loading flag. Success clears the flag and then sends
 * ApplySuccess with the storyId given at construction. Failure sends ShowError only when the built
 * message is non-empty, and then clears the flag.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.update

internal class SubmitSelectedHighlightCollector(
    private val model: HighlightStoryViewModel,
    private val storyId: Long
) : kotlinx.coroutines.flow.FlowCollector<ViewDataWrapper<String>> {
    override suspend fun emit(wrapper: ViewDataWrapper<String>) {
        when (wrapper) {
            is ViewDataWrapper.Success -> {
                model._addStoryToHighlightScreenState.update { state ->
                    state.copy(
                        isHighlightActionButtonLoading = false
                    )
                }
                model.addStoryToHighlightEventsChannel.send(AddStoryToHighlightEvent.ApplySuccess(storyId = storyId))
            }
            ViewDataWrapper.Loading -> {
                model._addStoryToHighlightScreenState.update { it.copy(isHighlightActionButtonLoading = true) }
            }
            is ViewDataWrapper.Failure -> {
                // takeIf turns an empty message into null, so a failure whose message is "" sends
                // no ShowError event but still stops the button's loading state.
                val errorMessage = model.createErrorMessage(wrapper.error).takeIf { it.isNotEmpty() }
                errorMessage?.let {
                    model.addStoryToHighlightEventsChannel.send(AddStoryToHighlightEvent.ShowError(it))
                }
                // Here the flag is cleared after the error event, the reverse of the Success
                // order.
                model._addStoryToHighlightScreenState.update { state ->
                    state.copy(
                        isHighlightActionButtonLoading = false
                    )
                }
            }
        }
    }
}
