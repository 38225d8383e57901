/*
 * Persists upload tasks through the DAO and runs each upload either in a foreground service or as
 * WorkManager work, chosen by useServiceInsteadOfWorker, which is set to the service path. Service
 * starts requested while the app is not visible are held in a lock-guarded map keyed by task id.
 * Activity lifecycle callbacks registered at construction replay them. Cancel and delete calls
 * first drop matching held starts, then send a cancel intent to the service or cancel work by id
 * or tag, then update or remove DAO rows. Read methods map DAO entity flows to domain tasks,
 * dropping rows whose stored file type cannot be parsed.
 */
package com.bratera.feature.uploader.data.repository

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.database.upload.UploadTaskDao
import com.bratera.app.common.database.upload.UploadTaskEntity
import com.bratera.feature.uploader.data.service.UploadForegroundService
import com.bratera.feature.uploader.data.worker.UploadWorker
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.repository.UploadRepository
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.LogHelper

/**
 * Implementation of UploadRepository
 * Handles upload tasks with both database persistence and WorkManager integration
 */
class UploadRepositoryImpl @Inject constructor(
    private val context: Context,
    private val uploadTaskDao: UploadTaskDao,
    private val workManager: WorkManager,
    private val uploadioApiDataSource: UploadioApiDataSource
) : UploadRepository {

    /**
     * The cast throws ClassCastException if the application context is not an Application; the
     * Application instance is what allows activity lifecycle callbacks to be registered below.
     */
    private val application = context.applicationContext as Application
    private val pendingServiceStartsLock = Any()
    /**
     * Insertion order is kept, so held starts replay in the order they were first queued. Because
     * the map is keyed by task id, re-queuing the same task replaces its config but keeps its
     * original position. Read or write it only while holding pendingServiceStartsLock.
     */
    private val pendingServiceStarts = linkedMapOf<String, PendingUploadServiceStart>()

    /**
     * Any activity reaching onStart triggers a flush, so held service starts go out as soon as the
     * app shows a screen; every other lifecycle event is ignored.
     */
    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) {
                flushPendingServiceStarts()
            }

            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * The extra keys match the input-data keys in enqueueUploadWork, so a task is described the
     * same way on both paths. This intent also carries the sequential flag, and carries entity_id
     * only when the task has one.
     */
    private fun buildUploadServiceIntent(task: UploadTask, config: UploadConfig): Intent {
        return Intent(context, UploadForegroundService::class.java).apply {
            action = "com.bratera.upload.ACTION_UPLOAD"
            putExtra("task_id", task.id)
            putExtra("uri", task.uri.toString())
            putExtra("entity_type", task.fileType.serverType)
            putExtra("max_retry", config.maxRetryAttempts)
            putExtra(
                "progress_interval_percentage",
                config.progressUpdateIntervalPercentage
            )
            putExtra("sequential", config.sequentialUpload)
            task.entityId?.let { putExtra("entity_id", it) }
        }
    }

    /**
     * getMyMemoryState fills in this process's importance, where lower numbers mean more
     * important. For example, IMPORTANCE_FOREGROUND (100) and IMPORTANCE_VISIBLE (200) pass, while
     * a background service or cached process has a larger value and fails.
     */
    private fun canStartForegroundUploadService(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    private fun clearPendingServiceStarts() {
        synchronized(pendingServiceStartsLock) {
            pendingServiceStarts.clear()
        }
    }

    /**
     * A second call for the same task id overwrites the first, so at most one held start exists
     * per task, and it carries the latest config.
     */
    private fun enqueuePendingServiceStart(task: UploadTask, config: UploadConfig) {
        synchronized(pendingServiceStartsLock) {
            pendingServiceStarts[task.id] = PendingUploadServiceStart(task = task, config = config)
        }
        Log.d("UPLD", "Queued UploadForegroundService start for taskId=${task.id} until app foreground")
    }

    /**
     * If the app is still not visible, the map is left untouched and the starts wait for the next
     * activity start.
     */
    private fun flushPendingServiceStarts() {
        if (!canStartForegroundUploadService()) return

        // The map is copied and emptied under the lock, and the starts run outside it. A start
        // that fails again is re-added by startUploadServiceNow into the now-empty map, so it is
        // kept for the next flush rather than lost.
        val pendingStarts = synchronized(pendingServiceStartsLock) {
            val snapshot = pendingServiceStarts.values.toList()
            pendingServiceStarts.clear()
            snapshot
        }

        pendingStarts.forEach { pendingStart ->
            startUploadServiceNow(pendingStart.task, pendingStart.config)
        }
    }

    private fun removePendingServiceStart(taskId: String) {
        synchronized(pendingServiceStartsLock) {
            pendingServiceStarts.remove(taskId)
        }
    }

    /**
     * Only tasks whose entityId equals the argument are removed; held starts for tasks with a null
     * entityId never match.
     */
    private fun removePendingServiceStartsByEntity(entityId: Long) {
        synchronized(pendingServiceStartsLock) {
            pendingServiceStarts.entries.removeAll { it.value.task.entityId == entityId }
        }
    }

    /**
     * The work id is the task id parsed as a UUID, so UUID.fromString throws
     * IllegalArgumentException if the id is not in UUID form. The task id and the entity tag let
     * deleteTask and cancelAllUploadsForEntity cancel by tag. A null entityId produces the tag
     * "entity_null". Retries back off exponentially from 5 seconds.
     */
    private fun enqueueUploadWork(task: UploadTask, config: UploadConfig) {
        val uploadRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setId(UUID.fromString(task.id))
            // Mark work as expedited
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                5,
                TimeUnit.SECONDS
            )
            .addTag("UPLOAD_QUEUE")
            .addTag(task.id)
            .addTag("entity_${task.entityId}")
            .setInputData(
                workDataOf(
                    "task_id" to task.id,
                    "uri" to task.uri.toString(),
                    "entity_type" to task.fileType.serverType,
                    "max_retry" to config.maxRetryAttempts,
                    "progress_interval_percentage" to config.progressUpdateIntervalPercentage
                )
            )
            .build()
        Log.d("UPLD", "uploadRequest: $uploadRequest")
        // With APPEND, WorkManager also marks appended work failed or cancelled when work ahead of
        // it in the chain fails or is cancelled.
        if (config.sequentialUpload) {
            // Sequential mode: Use a unique queue name so uploads execute one at a time.
            // APPEND policy ensures new uploads wait for previous ones to complete.
            workManager.enqueueUniqueWork(
                "UPLOAD_QUEUE",
                ExistingWorkPolicy.APPEND,
                uploadRequest
            )
            LogHelper.logWithTag("Sequential: Enqueued to UPLOAD_QUEUE with APPEND policy for taskId=", task.id, "UPLD")
        } else {
            // Parallel mode: Each upload runs independently without waiting for others.
            // REPLACE policy ensures we can update the task.
            workManager.enqueueUniqueWork(
                task.id,
                ExistingWorkPolicy.REPLACE,
                uploadRequest
            )
            // A unique name per task means REPLACE only cancels earlier work for this same task,
            // and never touches other uploads.
            Log.d("UPLD", "Parallel: Enqueued work '${task.id}' with REPLACE policy")
        }
    }

    /**
     * The visibility check runs first, so a start the platform would likely refuse is held instead
     * of attempted. The try/catch in startUploadServiceNow covers the case where the check passes
     * but the start still fails.
     */
    private fun startUploadService(task: UploadTask, config: UploadConfig) {
        if (!canStartForegroundUploadService()) {
            enqueuePendingServiceStart(task, config)
            return
        }

        startUploadServiceNow(task, config)
    }

    /**
     * Only RuntimeException is caught. On failure the task is held and retried on the next
     * activity start, so the caller never sees the exception.
     */
    private fun startUploadServiceNow(task: UploadTask, config: UploadConfig) {
        try {
            val intent = buildUploadServiceIntent(task, config)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.content.ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
            Log.d("UPLD", "Started UploadForegroundService for taskId=${task.id}")
        } catch (e: RuntimeException) {
            // Android may reject starting a foreground service while the app is in background.
            // Mark it pending and request again when the app comes to foreground.
            enqueuePendingServiceStart(task, config)
            Log.e("UPLD", "Failed to start UploadForegroundService for taskId=${task.id}; queued until foreground", e)
        }
    }

    private fun toEntity(task: UploadTask) = UploadTaskEntity(
        id = task.id,
        entityId = task.entityId,
        uriString = task.uri.toString(),
        fileServerType = task.fileType.serverType,
        state = task.state,
        progress = task.progress,
        retryCount = task.retryCount,
        canRetry = task.canRetry,
        errorMessage = task.errorMessage,
        createdAt = task.createdAt,
        fileId = task.fileId,
        fileUrl = task.fileUrl,
        fileSize = task.fileSize,
        fileDuration = task.fileDurationSeconds,
        fileWidth = task.fileWidth,
        fileHeight = task.fileHeight
    )

    /**
     * Pairs a task with the config it was started with, so a held start replays with the same
     * settings.
     */
    data class PendingUploadServiceStart(
        val task: UploadTask,
        val config: UploadConfig
    )

    /**
     * Returns null when UploadFileType.fromString does not recognise the stored server type. List
     * readers use mapNotNull, so such rows disappear from the flows. getTaskById returns null for
     * them, and retryUploadByWorker returns without doing anything.
     */
    internal fun toDomainModel(entity: UploadTaskEntity): UploadTask? {
        val fileType = UploadFileType.fromString(entity.fileServerType) ?: return null

        return UploadTask(
            id = entity.id,
            entityId = entity.entityId,
            uri = entity.uriString.toUri(),
            fileType = fileType,
            state = entity.state,
            progress = entity.progress,
            retryCount = entity.retryCount,
            canRetry = entity.canRetry,
            errorMessage = entity.errorMessage,
            createdAt = entity.createdAt,
            fileId = entity.fileId,
            fileUrl = entity.fileUrl,
            fileSize = entity.fileSize,
            fileDurationSeconds = entity.fileDuration,
            fileWidth = entity.fileWidth,
            fileHeight = entity.fileHeight
        )
    }

    override fun getAllTasks(): Flow<List<UploadTask>> {
        return uploadTaskDao.getAllTasks().map { entities ->
            entities.mapNotNull(::toDomainModel)
        }
    }

    override fun getTasksByEntityId(entityId: Long): Flow<List<UploadTask>> {
        return uploadTaskDao.getTasksByEntityId(entityId).map { entities ->
            entities.mapNotNull(::toDomainModel)
        }
    }

    /**
     * An empty state list returns a flow that emits one empty list without querying the DAO.
     */
    override fun getTasksByStates(states: List<UploadState>): Flow<List<UploadTask>> {
        return if (states.isEmpty()) {
            // Must return a Flow to match the expected type
            flowOf(emptyList())
        } else {
            uploadTaskDao.getTasksByStates(states).map { entities ->
                entities.mapNotNull(::toDomainModel)
            }
        }
    }

    override suspend fun getTaskById(taskId: String): UploadTask? {
        return uploadTaskDao.getTaskById(taskId)?.let(::toDomainModel)
    }

    /**
     * Returns silently if the row is missing or its file type is unknown. The task handed to the
     * service or worker is built from the row as read before updateTaskForRetrying runs, so its
     * state and progress are the pre-retry values.
     */
    override suspend fun retryUploadByWorker(taskId: String, config: UploadConfig) {
        val taskEntity = uploadTaskDao.getTaskById(taskId) ?: return
        val task = toDomainModel(taskEntity) ?: return

        uploadTaskDao.updateTaskForRetrying(taskId)
        // Trigger upload again
        if (useServiceInsteadOfWorker) {
            startUploadService(task, config)
        } else {
            enqueueUploadWork(task, config)
        }
    }

    override suspend fun incrementRetryCount(taskId: String) {
        LogHelper.logWithTag("incrementRetryCount: taskId=", taskId, "UPLD")
        uploadTaskDao.incrementRetryCount(taskId)
    }

    /**
     * Only entity, uri and type are set here, with all result fields null; the other fields take
     * UploadTask's defaults. The row is inserted before the task is returned, but nothing is
     * started here; the upload begins only when runUploadTask is called.
     */
    override suspend fun createUploadTask(
        uri: Uri,
        fileType: UploadFileType,
        entityId: Long?
    ): UploadTask {
        val task = UploadTask(
            entityId = entityId,
            uri = uri,
            fileType = fileType,
            fileId = null,
            fileUrl = null,
            fileSize = null,
            fileDurationSeconds = null,
            fileWidth = null,
            fileHeight = null
        )
        Log.d("UPLD", "createUploadTask: $task")

        uploadTaskDao.insertTask(toEntity(task))
        return task
    }

    override suspend fun updateTaskStatus(
        taskId: String,
        state: UploadState,
        canRetry: Boolean,
        error: String?
    ) {
        Log.d(
            "UPLD",
            "updateTaskStatus: taskId=$taskId, state=$state, canRetry=$canRetry, error=$error"
        )
        uploadTaskDao.updateTaskStatus(
            taskId = taskId,
            state = state,
            canRetry = canRetry,
            error = error
        )
    }

    override suspend fun updateTaskProgress(taskId: String, progress: Int) {
        Log.d("UPLD", "updateTaskProgress: taskId=$taskId, progress=$progress")
        uploadTaskDao.updateTaskProgress(
            taskId = taskId,
            progress = progress
        )
    }

    override suspend fun updateTaskCompleted(
        taskId: String,
        fileId: Long,
        fileUrl: String,
        fileSize: Long?,
        fileDurationSeconds: Long?,
        fileWidth: Int?,
        fileHeight: Int?
    ) {
        Log.d("UPLD", "updateTaskCompleted: $taskId, $fileId, $fileUrl")
        uploadTaskDao.updateTaskCompleted(
            taskId,
            fileId,
            fileUrl,
            fileSize,
            fileDurationSeconds,
            fileWidth,
            fileHeight
        )
    }

    /**
     * In service mode the held start is removed first, so a later flush cannot start a task that
     * was just cancelled. In both modes the row ends as CANCELLED with canRetry false.
     */
    override suspend fun cancelUpload(taskId: String) {
        if (useServiceInsteadOfWorker) {
            removePendingServiceStart(taskId)
            // Send cancel directly to the foreground service
            sendCancelToService(taskId)
        } else {
            workManager.cancelWorkById(UUID.fromString(taskId))
        }
        updateTaskStatus(taskId, UploadState.CANCELLED, canRetry = false, error = null)
    }

    /**
     * All held starts are cleared. Then one snapshot of UPLOADING rows is taken through first(),
     * and only those rows are cancelled and marked CANCELLED with canRetry true. Rows in other
     * states keep their state.
     */
    override suspend fun cancelAllUploads() {
        clearPendingServiceStarts()
        uploadTaskDao.getTasksByStates(listOf(UploadState.UPLOADING)).first().let { tasks ->
            tasks.forEach {
                if (useServiceInsteadOfWorker) {
                    sendCancelToService(it.id)
                } else {
                    workManager.cancelWorkById(UUID.fromString(it.id))
                }
                uploadTaskDao.updateTaskStatus(it.id, UploadState.CANCELLED, canRetry = true, error = null)
            }
        }
    }

    /**
     * In worker mode the entity tag added in enqueueUploadWork selects the work to cancel. Rows
     * for this entity in PENDING or UPLOADING become CANCELLED with canRetry true.
     */
    override suspend fun cancelAllUploadsForEntity(entityId: Long) {
        Log.d("UPLD", "cancelAllUploadsForEntity: entityId=$entityId")
        if (useServiceInsteadOfWorker) {
            removePendingServiceStartsByEntity(entityId)
            sendCancelEntityToService(entityId)
        } else {
            workManager.cancelAllWorkByTag("entity_$entityId")
        }
        uploadTaskDao.cancelTasksByEntityIdAndStates(
            entityId = entityId,
            state = UploadState.CANCELLED,
            canRetry = true,
            states = listOf(UploadState.PENDING, UploadState.UPLOADING)
        )
        Log.d("UPLD", "Cancelled all active uploads for entityId=$entityId")
    }

    /**
     * In worker mode cancellation uses the task-id tag rather than the work id, which matches the
     * same request because each request carries its id as a tag.
     */
    override suspend fun deleteTask(taskId: String) {
        if (useServiceInsteadOfWorker) {
            removePendingServiceStart(taskId)
            sendCancelToService(taskId)
        } else {
            workManager.cancelAllWorkByTag(taskId)
        }
        uploadTaskDao.deleteTask(taskId)
    }

    /**
     * Held starts and rows for the entity are removed; no cancel intent is sent and no work is
     * cancelled here.
     */
    override suspend fun deleteTasksByEntityId(entityId: Long) {
        Log.d("UPLD", "deletePendingTasksByEntityId: entityId=$entityId")
        removePendingServiceStartsByEntity(entityId)
        uploadTaskDao.deleteTasksByEntityId(entityId)
    }

    /**
     * Held starts are cleared before the cancel-all and the row deletion, so no flush can restart
     * a task whose row is about to vanish.
     */
    override suspend fun deleteAllTasks() {
        clearPendingServiceStarts()
        if (useServiceInsteadOfWorker) {
            sendCancelAllToService()
        }
        uploadTaskDao.deleteAllTasks()
    }

    /**
     * Set useServiceInsteadOfWorker = true to bypass WorkManager and run uploads
     * directly in a foreground service. The service shows a status bar notification
     * while uploading is in progress.
     */
    private val useServiceInsteadOfWorker: Boolean = true

    /**
     * Non-suspending entry point that dispatches on useServiceInsteadOfWorker. In service mode the
     * start may be held until the app is visible.
     */
    override fun runUploadTask(
        task: UploadTask,
        config: UploadConfig
    ) {
        if (useServiceInsteadOfWorker) {
            startUploadService(task, config)
        } else {
            enqueueUploadWork(task, config)
        }
    }

    /**
     * Passes straight through to the data source; no task row is created or updated here.
     */
    override fun uploadFileWithProgress(
        uri: Uri,
        fileType: UploadFileType
    ): Flow<UploadDataWrapper<UploadFileResponseModel>> {
        return uploadioApiDataSource.uploadFileWithProgressV3(uri, fileType)
    }

    /**
     * Send a cancel-all intent to the foreground service so running uploads
     * are properly stopped (coroutines cancelled, notification cleared).
     */
    private fun sendCancelAllToService() {
        // If the service is not running and the app is not visible, nothing is sent. Otherwise
        // startService delivers the action, starting the service if needed, and any exception is
        // only logged.
        if (!UploadForegroundService.isRunning && !canStartForegroundUploadService()) {
            Log.d("UPLD", "Skipped UploadForegroundService cancel-all because service is not running")
            return
        }
        try {
            val cancelIntent = Intent(context, UploadForegroundService::class.java).apply {
                action = "com.bratera.upload.ACTION_CANCEL_ALL"
            }
            context.startService(cancelIntent)
        } catch (e: Exception) {
            Log.e("UPLD", "Failed to send cancel-all to service", e)
        }
    }

    /**
     * Send a cancel-entity intent to the foreground service so all active
     * uploads for the given entityId are properly stopped.
     */
    private fun sendCancelEntityToService(entityId: Long) {
        // Same guard and error handling as sendCancelAllToService, but the action names a single
        // entity through the entity_id extra.
        if (!UploadForegroundService.isRunning && !canStartForegroundUploadService()) {
            Log.d("UPLD", "Skipped UploadForegroundService cancel for entityId=$entityId because service is not running")
            return
        }
        try {
            val cancelIntent = Intent(context, UploadForegroundService::class.java).apply {
                action = "com.bratera.upload.ACTION_CANCEL_ENTITY"
                putExtra("entity_id", entityId)
            }
            context.startService(cancelIntent)
        } catch (e: Exception) {
            Log.e("UPLD", "Failed to send cancel-entity to service for entityId=$entityId", e)
        }
    }

    /**
     * Same guard and error handling as the other senders, with the task identified by the task_id
     * extra used in buildUploadServiceIntent.
     */
    private fun sendCancelToService(taskId: String) {
        if (!UploadForegroundService.isRunning && !canStartForegroundUploadService()) {
            Log.d("UPLD", "Skipped UploadForegroundService cancel for taskId=$taskId because service is not running")
            return
        }
        try {
            val cancelIntent = Intent(context, UploadForegroundService::class.java).apply {
                action = "com.bratera.upload.ACTION_CANCEL_TASK"
                putExtra("task_id", taskId)
            }
            context.startService(cancelIntent)
        } catch (e: Exception) {
            Log.e("UPLD", "Failed to send cancel to service for taskId=$taskId", e)
        }
    }
}
