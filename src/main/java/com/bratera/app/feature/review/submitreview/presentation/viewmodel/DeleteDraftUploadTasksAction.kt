/*
 * Deletes the upload tasks for each given invoice item id through the view model's upload use
 * case. The suspending calls run one after another, in list order.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DeleteDraftUploadTasksAction(
    private val invoiceItemIds: List<Long>,
    private val viewModel: SubmitReviewViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        invoiceItemIds.forEach { id ->
            viewModel.uploadUseCase.deleteTasksByEntityId(id)
        }
    }
}
