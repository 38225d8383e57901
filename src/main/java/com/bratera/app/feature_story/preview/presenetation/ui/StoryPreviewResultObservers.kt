/*
 * Turns string-keyed navigation results into StoryPreviewResult values: each registered key wraps
 * its payload and passes it to the local emit helper, which hands it to the view model and then to
 * the matching Fragment callback. Several keys map to the same result.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.fragment.app.Fragment
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.observeResult

/**
 * Forwards every story-preview overlay result to [PreviewManagementViewModel]
 * and then invokes the matching Fragment callback, if any.
 */
internal fun Fragment.observeStoryPreviewResults(
    previewManagementViewModel: PreviewManagementViewModel,
    onSelectStoryToHighlightSuccess: (() -> Unit)? = null,
    onCreatedHighlightHandled: () -> Unit,
    onEditHighlightHandled: () -> Unit,
) {
    // The view model receives each result before any Fragment callback runs.
    fun emit(result: StoryPreviewResult) {
        previewManagementViewModel.onStoryPreviewResult(result)
        when (result) {
            is StoryPreviewResult.SelectStoryToHighlightSucceeded -> onSelectStoryToHighlightSuccess?.invoke()
            is StoryPreviewResult.HighlightCreated -> onCreatedHighlightHandled()
            // HighlightUpdated carries no payload, so it is matched by equality rather than by
            // type. Every other result falls through to else and triggers no callback.
            StoryPreviewResult.HighlightUpdated -> onEditHighlightHandled()
            else -> Unit
        }
    }

    // Without this callback the success key gets no observer at all, so its results never reach
    // the view model either.
    if (onSelectStoryToHighlightSuccess != null) {
        observeResult<ArrayList<RealStoryUiModel.Story>>("onSuccessCreatedHighlight") {
            emit(StoryPreviewResult.SelectStoryToHighlightSucceeded(it))
        }
    }
    observeResult<ArrayList<RealStoryUiModel.Story>>("onCreatedHighlight") {
        emit(StoryPreviewResult.HighlightCreated(it))
    }
    // The Boolean payload is ignored here and for both close keys; only the arrival of a result
    // matters.
    observeResult<Boolean>("onUpdatedHighlight") {
        emit(StoryPreviewResult.HighlightUpdated)
    }
    observeResult<Boolean>("onMoreBottomSheetClosed") {
        emit(StoryPreviewResult.OverlayClosed)
    }
    observeResult<Long>("onMoreBottomSheetDeleteStory") {
        emit(StoryPreviewResult.StoryDeleted(it))
    }
    observeResult<Long>("onMoreBottomSheetAddToHighlight") {
        emit(StoryPreviewResult.StoryHighlighted(it))
    }
    observeResult<Long>("onMoreBottomSheetDeleteHighlight") {
        emit(StoryPreviewResult.HighlightDeleted(it))
    }
    observeResult<Long>("onMoreBottomSheetBlockedUser") {
        emit(StoryPreviewResult.UserBlocked(it))
    }
    // Apply yields the same StoryHighlighted result as the more sheet's add-to-highlight action,
    // passing its Long payload unchanged.
    observeResult<Long>("onApplyClicked") {
        emit(StoryPreviewResult.StoryHighlighted(it))
    }
    observeResult<Boolean>("onAddToHighlightClosed") {
        emit(StoryPreviewResult.OverlayClosed)
    }
}
