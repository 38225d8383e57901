/*
 * State reducer that marks every selected image whose localId matches as FAILED.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

internal class MarkImageUploadFailed(
    private val localId: String
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        val updated = state.selectedImages.map {
            if (it.localId == localId) it.copy(uploadState = UploadState.FAILED) else it
        }
        // Returns the same state object when nothing changed, for example when no localId matches
        // or the image is already FAILED, so no new copy is made.
        return if (updated == state.selectedImages) state else state.copy(selectedImages = updated)
    }
}
