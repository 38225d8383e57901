/*
 * Forwards each call to UploadRepository unchanged, except uploadByWorker, which chains two
 * repository calls. Only uploadByWorker, cancelUpload and retryUploadByWorker are open, so only
 * they can be overridden.
 */
package com.bratera.feature.uploader.domain.usecase

import android.net.Uri
import com.bratera.app.common.constants.UploadFileType
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.repository.UploadRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

open class UploadUseCase @Inject constructor(
    private val repository: UploadRepository
) {

    // Creates the task record first, then hands it to the background uploader
    open suspend fun uploadByWorker(
        uri: Uri,
        fileType: UploadFileType,
        entityId: Long?,
        config: UploadConfig
    ): UploadTask {
        // If createUploadTask throws, runUploadTask is never reached and nothing is returned.
        val destination = repository.createUploadTask(uri,fileType,entityId)
        // runUploadTask is not suspend, so this step does not wait for the upload itself.
        repository.runUploadTask(destination, config)
        // The caller gets the same task that was started, and can use its id with cancelUpload or
        // retryUploadByWorker.
        return destination
    }


    open suspend fun cancelUpload(taskId: String) = repository.cancelUpload(taskId)

    fun getAllTasks(): Flow<List<UploadTask>> = repository.getAllTasks()

    fun getTasksByEntityId(entityId: Long): Flow<List<UploadTask>> = repository.getTasksByEntityId(entityId)

    suspend fun deleteTask(taskId: String) = repository.deleteTask(taskId)

    suspend fun deleteTasksByEntityId(entityId: Long) = repository.deleteTasksByEntityId(entityId)

    suspend fun cancelAllUploads() = repository.cancelAllUploads()

    suspend fun cancelAllUploadsForEntity(entityId: Long) = repository.cancelAllUploadsForEntity(entityId)

    suspend fun deleteAllTasks() = repository.deleteAllTasks()

    /**
     * A retry takes its config from the caller, not from the first upload call.
     */
    open suspend fun retryUploadByWorker(taskId: String, config: UploadConfig) = repository.retryUploadByWorker(taskId, config)

}
