package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.feature.uploader.domain.model.UploadTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the upload tasks that pass the completed-upload collector's filter.
 */
class FilterCompletedOnceFlow(
    private val upstream: Flow<UploadTask>,
    private val viewModel: ChatMessagesViewModel
) : Flow<UploadTask> {

    /**
     * Every collect call wraps the downstream collector in a new CompletedUploadCollector, which
     * receives the view model for its filtering.
     */
    override suspend fun collect(collector: FlowCollector<UploadTask>) {
        upstream.collect(CompletedUploadCollector(collector, viewModel))
    }
}
