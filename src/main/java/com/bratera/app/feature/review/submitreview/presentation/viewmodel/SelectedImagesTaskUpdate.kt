/*
 * State reducer that syncs each selected image with its upload task, looked up by task id or by
 * uri, and copies the task's id, state, progress and fileId onto it.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import android.net.Uri

import com.bratera.feature.uploader.domain.model.UploadTask

internal class SelectedImagesTaskUpdate(
    private val tasksByUri: Map<Uri, UploadTask>,
    private val tasksById: Map<String, UploadTask>
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        // An image whose taskId is missing from tasksById still falls back to its uri; an image
        // found in neither map is returned untouched.
        val updatedImages = state.selectedImages.map { image ->
            // Prefer the task found by id, falling back to the one found by uri
            val task = image.taskId?.let { tasksById[it] }
                ?: tasksByUri[image.uri]
                ?: return@map image

            image.copy(
                taskId = task.id,
                uploadState = task.state,
                progress = task.progress,
                fileId = task.fileId
            )
        }
        // Returns the original state when nothing changed.
        if (updatedImages == state.selectedImages) return state

        return state.copy(selectedImages = updatedImages)
    }
}
