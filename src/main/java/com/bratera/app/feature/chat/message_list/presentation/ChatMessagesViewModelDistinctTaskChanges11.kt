/*
 * Emits each upload task whose state and progress pair differs from the pair last recorded for its
 * id, and updates the shared map first.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.database.upload.UploadState
import com.bratera.feature.uploader.domain.model.UploadTask

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<UploadTask>.emitChangedTasks(
    tasks: List<UploadTask>,
    lastSeen: MutableMap<String, Pair<UploadState, Int>>
) {
    tasks.forEach { task ->
        val key = task.id
        val current = task.state to task.progress
        // An id not seen before compares against null, so it is emitted once; after that, a
        // repeated (state, 40) pair for that id is dropped.
        if (lastSeen[key] != current) {
            lastSeen[key] = current
            emit(task)
        }
    }
}
