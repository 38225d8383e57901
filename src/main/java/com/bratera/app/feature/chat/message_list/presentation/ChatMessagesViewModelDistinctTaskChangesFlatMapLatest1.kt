/*
 * Applies the same change filter as a flow: the per-task comparison runs inside a cold inner flow
 * whose emissions are all passed to the outer collector.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.database.upload.UploadState
import com.bratera.feature.uploader.domain.model.UploadTask

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<UploadTask>.emitDistinctTaskChanges(
    tasks: List<UploadTask>,
    lastSeen: MutableMap<String, Pair<UploadState, Int>>
) = emitAll(
    kotlinx.coroutines.flow.flow {
        tasks.forEach { task ->
            val key = task.id
            val current = task.state to task.progress
            // The map entry is written before emitting, so an unchanged state and progress pair
            // for an id is skipped on any later call that shares this map.
            if (lastSeen[key] != current) {
                lastSeen[key] = current
                emit(task)
            }
        }
    }
)
