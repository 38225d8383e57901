/*
 * A collector wrapper that passes upload tasks downstream and lets each completed task id through
 * only the first time it appears.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.database.upload.UploadState
import com.bratera.feature.uploader.domain.model.UploadTask

import kotlinx.coroutines.flow.FlowCollector

class ChatMessagesViewModelFilterCompletedOnce2<T>(private val collector: FlowCollector<Any?>, private val viewModel: ChatMessagesViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value has to be an UploadTask, because any other value makes this cast throw.
        val task = value as UploadTask
        if (task.state == UploadState.COMPLETED) {
            // Completed ids are stored in the view model's shared collection, so later completed
            // emissions with the same id are dropped, while tasks that are not completed always
            // pass.
            if (viewModel.processedCompletedTasks.contains(task.id)) return
            viewModel.processedCompletedTasks.add(task.id)
        }
        collector.emit(value)
    }
}
