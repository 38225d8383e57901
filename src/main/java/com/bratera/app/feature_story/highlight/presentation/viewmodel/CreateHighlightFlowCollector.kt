/*
 * Maps each upstream create-highlight result to a CreateHighlightUIState and emits it downstream,
 * one state per input; the view model is used only to turn a Failure's error into a message.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import kotlinx.coroutines.flow.FlowCollector

class CreateHighlightFlowCollector(
    private val collector: FlowCollector<CreateHighlightUIState>,
    private val viewModel: HighlightStoryViewModel
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val wrapper = value as UIDataWrapper<PostStatusResponseModel>) {
                is UIDataWrapper.Success -> {
                    // A Success still counts as failed unless status is exactly true, so false and
                    // null both give Failed with no message, while only the Failure branch gets a
                    // message from the view model.
                    if (wrapper.data.status == true) {
                        CreateHighlightUIState.Created
                    } else {
                        CreateHighlightUIState.Failed()
                    }
                }
                is UIDataWrapper.Failure -> CreateHighlightUIState.Failed(
                    viewModel.createErrorMessage(wrapper.error)
                )
            }
        )
    }
}
