/*
 * Maps each upstream edit-highlight result to an EditHighlightUIState and emits it downstream, one
 * state per input.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import kotlinx.coroutines.flow.FlowCollector

class EditHighlightFlowCollector(private val collector: FlowCollector<EditHighlightUIState>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val wrapper = value as UIDataWrapper<PostStatusResponseModel>) {
                is UIDataWrapper.Success -> {
                    // Only a status of exactly true gives Updated; false or null gives Failed.
                    if (wrapper.data.status == true) {
                        EditHighlightUIState.Updated
                    } else {
                        EditHighlightUIState.Failed()
                    }
                }
                is UIDataWrapper.Failure -> {
                    // A Failure also gives Failed with no message, so its error is dropped and the
                    // view sees the same state as for a false status.
                    EditHighlightUIState.Failed()
                }
            }
        )
    }
}
