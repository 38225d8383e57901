/*
 * State reducer that copies one upload task's id, state, progress and fileId onto each selected
 * image whose localId matches, passing every other image through unchanged.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.feature.uploader.domain.model.UploadTask

internal class ImageUploadTaskUpdate(
    private val localId: String,
    private val task: UploadTask
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        val updatedImages = state.selectedImages.map { image ->
            if (image.localId == localId) {
                image.copy(
                    taskId = task.id,
                    uploadState = task.state,
                    progress = task.progress,
                    fileId = task.fileId
                )
            } else {
                image
            }
        }
        // When no image matched, or the copied values were already present, the same state object
        // is returned instead of a new copy.
        if (updatedImages == state.selectedImages) return state

        return state.copy(selectedImages = updatedImages)
    }
}
