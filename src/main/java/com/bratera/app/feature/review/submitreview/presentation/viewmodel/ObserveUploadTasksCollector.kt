/*
 * Flow collector for upload task lists. Each emission first syncs selectedImages with the task
 * states and then asks the view model to submit a pending review if ready. This order lets the
 * readiness check see the newest upload states.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.feature.uploader.domain.model.UploadTask

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUploadTasksCollector(
    private val viewModel: SubmitReviewViewModel
) : FlowCollector<List<UploadTask>> {
    override suspend fun emit(value: List<UploadTask>) {
        viewModel.updateSelectedImagesWithUploadTasks(value)
        viewModel.submitPendingReviewIfReady()
    }
}
