/*
 * Collects create-highlight result states into the shared Compose screen state. Created and Failed
 * both clear isSubmitting; then success hands the captured stories list to onCreated, and failure
 * shows a message. Any other state is ignored and leaves the screen state as it is.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightScreenState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

internal class CreateHighlightStateCollector(
    private val onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    private val stories: ArrayList<RealStoryUiModel.Story>,
    private val onShowMessage: (String) -> Unit,
    private val createFailedMessage: String,
    private val state: MutableState<CreateHighlightScreenState>,
) : FlowCollector<CreateHighlightUIState> {
    override suspend fun emit(value: CreateHighlightUIState) {
        when (value) {
            CreateHighlightUIState.Created -> {
                // isSubmitting is cleared before onCreated runs, so the state is already settled
                // when the caller receives the stories.
                state.value = state.value.copy(isSubmitting = false)
                onCreated(stories)
            }
            is CreateHighlightUIState.Failed -> {
                state.value = state.value.copy(isSubmitting = false)
                // A null errorMessage falls back to the createFailedMessage given at construction.
                onShowMessage(value.errorMessage ?: createFailedMessage)
            }
            else -> {}
        }
    }
}
