/*
 * Collects the results of a highlight edit and turns them into screen updates. On success or
 * failure it clears the submitting flag and shows a message, and on success it also hands back the
 * highlight with its new cover.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverScreenState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class EditHighlightResultCollector(
    private val onShowMessage: (String) -> Unit,
    private val coverEditedMessage: String,
    private val onUpdated: (RealStoryUiModel.UserItem) -> Unit,
    private val highlightItem: RealStoryUiModel.UserItem,
    private val coverUrl: String,
    private val mediaId: Long,
    private val editFailedMessage: String,
    private val coverState: MutableState<EditHighlightCoverScreenState>
) : FlowCollector<EditHighlightUIState> {
    override suspend fun emit(value: EditHighlightUIState) {
        // Updated is matched by equality and returns early. onUpdated receives a copy carrying the
        // constructor's coverUrl and mediaId, so highlightItem itself is left unchanged.
        if (value == EditHighlightUIState.Updated) {
            coverState.value = coverState.value.copy(isSubmitting = false)
            onShowMessage(coverEditedMessage)
            onUpdated(highlightItem.copy(avatarOrCoverUrl = coverUrl, avatarOrCoverId = mediaId))
            return
        }
        // States other than Updated and Failed change nothing, so isSubmitting keeps its current
        // value. A null errorMessage falls back to editFailedMessage.
        if (value is EditHighlightUIState.Failed) {
            coverState.value = coverState.value.copy(isSubmitting = false)
            onShowMessage(value.errorMessage ?: editFailedMessage)
        }
    }
}
