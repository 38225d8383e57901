/*
 * Declares the upload contract: a direct upload that streams its result through a Flow, and a task
 * path where a stored UploadTask is created, started with an UploadConfig, then moved through
 * states, progress and completion. The task queries return Flows of lists. Cancel and delete work
 * by task id, by entity id or on every task.
 */
package com.bratera.feature.uploader.domain.repository

import android.net.Uri
import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import kotlinx.coroutines.flow.Flow

interface UploadRepository {

    /**
     * Takes no task id, so this upload is not tied to a stored task record.
     */
    fun uploadFileWithProgress(uri: Uri, fileType: UploadFileType): Flow<UploadDataWrapper<UploadFileResponseModel>>

    /**
     * Not suspend, so callers are not held for the upload; UploadUseCase calls it only after
     * createUploadTask returns the task.
     */
    fun runUploadTask(task: UploadTask, config: UploadConfig)

    /**
     * entityId may be null, yet the entity-scoped query and delete calls take a non-null Long.
     */
    suspend fun createUploadTask(
        uri: Uri,
        fileType: UploadFileType,
        entityId: Long?
    ): UploadTask

    suspend fun updateTaskStatus(
        taskId: String,
        state: UploadState,
        canRetry: Boolean,
        error: String? = null
    )

    suspend fun updateTaskProgress(
        taskId: String,
        progress: Int
    )

    /**
     * Only fileId and fileUrl are required; the size, duration and dimension fields default to
     * null.
     */
    suspend fun updateTaskCompleted(
        taskId: String,
        fileId: Long,
        fileUrl: String,
        fileSize: Long? = null,
        fileDurationSeconds: Long? = null,
        fileWidth: Int? = null,
        fileHeight: Int? = null
    )

    suspend fun incrementRetryCount(
        taskId: String
    )

    fun getAllTasks(): Flow<List<UploadTask>>

    fun getTasksByEntityId(entityId: Long): Flow<List<UploadTask>>

    fun getTasksByStates(states: List<UploadState>): Flow<List<UploadTask>>

    suspend fun cancelUpload(taskId: String)

    suspend fun deleteTask(taskId: String)

    suspend fun getTaskById(taskId: String): UploadTask?

    suspend fun deleteTasksByEntityId(entityId: Long)

    suspend fun cancelAllUploads()

    suspend fun cancelAllUploadsForEntity(entityId: Long)

    suspend fun deleteAllTasks()

    /**
     * Takes a task id and a fresh config, whereas runUploadTask takes a full task.
     */
    suspend fun retryUploadByWorker(taskId: String, config: UploadConfig)

}
