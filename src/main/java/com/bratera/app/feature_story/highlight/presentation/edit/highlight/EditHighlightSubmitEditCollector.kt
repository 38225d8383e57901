/*
 * Takes the results of a highlight submit and writes them into the shared Compose screen state,
 * then reports them through the caller's message and update callbacks. Both result branches set
 * isSubmitting to false before any message, and only the success branch calls onUpdated.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that handles the submit-edit flow:
 *   - `Updated`  → stop spinner, show success message, fire onUpdated
 *   - `Failed`   → stop spinner, show ViewModel-supplied error or the
 *                   fallback edit-failure message
 */
private typealias EditHighlightSubmitEditCollectorHandler = FlowCollector<EditHighlightUIState>

internal class EditHighlightSubmitEditCollector(
    private val stateDelegate: MutableState<EditHighlightScreenState>,
    private val onShowMessage: (String) -> Unit,
    private val onUpdated: () -> Unit,
    private val editDoneMessage: String,
    private val editFailedMessage: String,
) : EditHighlightSubmitEditCollectorHandler {
    override suspend fun emit(value: EditHighlightUIState) {
        when (value) {
            is EditHighlightUIState.Failed -> {
                stateDelegate.value = stateDelegate.value.copy(isSubmitting = false)
                // A null errorMessage falls back to editFailedMessage, but an empty non-null one
                // is passed to onShowMessage as it is.
                onShowMessage(value.errorMessage ?: editFailedMessage)
            }

            EditHighlightUIState.Updated -> {
                // The spinner flag is cleared and the success message shown before onUpdated runs,
                // so the callback sees the settled state.
                stateDelegate.value = stateDelegate.value.copy(isSubmitting = false)
                onShowMessage(editDoneMessage)
                onUpdated()
            }
        }
    }
}
