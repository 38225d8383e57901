/*
 * Runs file uploads inside an Android foreground service that is driven entirely by start intents,
 * which either submit an upload or cancel uploads by task, by entity or all at once. Uploads go
 * either into a FIFO queue that runs one task at a time (the default) or straight into independent
 * parallel coroutines. Both paths register each coroutine's Job under stateLock and remove it in a
 * finally block. After that, a sequential job chains the next queued task and a parallel job
 * checks whether the service can stop. Each upload collects a progress flow from the repository,
 * writes progress and outcome back through the repository, and mirrors them in one shared
 * notification. Retryable failures are retried with a doubling delay until the attempt limit is
 * used up.
 */
package com.bratera.feature.uploader.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bratera.app.common.DataError
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.upload.R
import com.bratera.feature.uploader.domain.repository.UploadRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadForegroundService : Hilt_UploadForegroundService() {

    @Inject
    lateinit var stringUtils: StringUtils

    @Inject
    lateinit var viewErrorMapper: ViewErrorMapper

    /**
     * IO dispatcher with a SupervisorJob, so one upload coroutine failing does not cancel its
     * siblings; onDestroy cancels this scope and with it every running upload.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Guards activeJobs, taskEntityMap, pendingTasks and isProcessingSequential; every read or
     * write of those four happens inside synchronized(stateLock).
     */
    private val stateLock = Any()
    private val activeJobs = mutableMapOf<String, Job>()
    /**
     * Task id to entity id, present only for tasks submitted with an entity id; cancelEntity uses
     * it to find running jobs.
     */
    private val taskEntityMap = mutableMapOf<String, Long>()
    private val pendingTasks = mutableListOf<UploadParams>()
    /**
     * True while a sequential chain is running or about to pick its next task; it keeps
     * stopSelfIfIdle from stopping the service between two queued uploads.
     */
    private var isProcessingSequential = false
    /**
     * Set once in onCreate when startForeground throws, after which every later start command is
     * ignored.
     */
    private var foregroundStartFailed = false

    companion object {
        /**
         * Volatile so other threads see the latest value; it becomes true only after
         * startForeground succeeds and false again on failure or in onDestroy.
         */
        @Volatile
        var isRunning: Boolean = false
            private set

        const val EXTRA_MAX_RETRY = "max_retry"
        const val EXTRA_PROGRESS_INTERVAL = "progress_interval_percentage"
        /**
         * Base of the retry delay, doubled per attempt: 5000 ms after attempt 0, 10000 ms after
         * attempt 1, 20000 ms after attempt 2.
         */
        private const val INITIAL_BACKOFF_MS = 5000L
        /**
         * Counts retries, not attempts, so the default allows up to 4 upload attempts.
         */
        private const val MAX_RETRY_COUNT_DEFAULT = 3

        const val ACTION_UPLOAD = "com.bratera.upload.ACTION_UPLOAD"
        const val ACTION_CANCEL_TASK = "com.bratera.upload.ACTION_CANCEL_TASK"
        const val ACTION_CANCEL_ENTITY = "com.bratera.upload.ACTION_CANCEL_ENTITY"
        const val ACTION_CANCEL_ALL = "com.bratera.upload.ACTION_CANCEL_ALL"

        const val EXTRA_SEQUENTIAL = "sequential"
        const val EXTRA_TASK_ID = "task_id"
        const val EXTRA_URI = "uri"
        const val EXTRA_FILE_SERVER_TYPE = "entity_type"
        const val EXTRA_ENTITY_ID = "entity_id"

        /**
         * The foreground notification and every progress update share this id, so each update
         * replaces the previous one; with parallel uploads the most recent writer's text is shown.
         */
        private const val NOTIFICATION_ID = 2001
        private const val CHANNEL_ID = "upload_channel"
    }

    /**
     * Built from intent extras by extractParams; entityId is null when the extra is absent or
     * equals the -1 sentinel.
     */
    data class UploadParams(
        val taskId: String,
        val uriString: String,
        val fileServerType: String,
        val maxRetryAttempts: Int,
        val progressUpdateIntervalPercentage: Int,
        val entityId: Long?
    )

    @Inject
    lateinit var repository: UploadRepository

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.d("UPLD", "[FGService] onCreate")

        // Create notification channel for Android 8.0+
        createNotificationChannel()

        // Build initial notification
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(stringUtils.getStringResource(R.string.upload_photo_notification_title))
            .setContentText(stringUtils.getStringResource(R.string.uploading) + "0%")
            .setSmallIcon(android.R.drawable.ic_menu_upload)
            .setOngoing(true)
            .build()

        // A RuntimeException from startForeground leaves the service unable to run uploads, so the
        // failure is recorded and the service stops itself instead of processing commands.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }
            isRunning = true
        } catch (e: RuntimeException) {
            foregroundStartFailed = true
            isRunning = false
            Log.e("UPLD", "[FGService] startForeground failed", e)
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        Log.d("UPLD", "[FGService] onDestroy")
        serviceScope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After a failed foreground start even cancel commands are dropped, since no jobs can
        // exist.
        if (foregroundStartFailed) return START_NOT_STICKY

        Log.d("UPLD", "[FGService] onStartCommand: action=${intent?.action}")

        when (intent?.action) {
            ACTION_CANCEL_TASK -> {
                intent.getStringExtra(EXTRA_TASK_ID)?.let { cancelTask(it) }
                stopSelfIfIdle()
                return START_NOT_STICKY
            }
            ACTION_CANCEL_ENTITY -> {
                // -1 is the missing-value sentinel, so an entity whose id really is -1 cannot be
                // cancelled this way.
                val entityId = intent.getLongExtra(EXTRA_ENTITY_ID, -1L)
                if (entityId != -1L) cancelEntity(entityId)
                stopSelfIfIdle()
                return START_NOT_STICKY
            }
            ACTION_CANCEL_ALL -> {
                cancelAll()
                stopSelfIfIdle()
                return START_NOT_STICKY
            }
        }

        // Extract upload params
        val params = extractParams(intent) ?: run {
            stopSelfIfIdle()
            return START_NOT_STICKY
        }

        // Sequential is the default both when the extra is missing and when the intent is null.
        val isSequential = intent?.getBooleanExtra(EXTRA_SEQUENTIAL, true) ?: true

        Log.d("UPLD", "[FGService] New upload: taskId=${params.taskId}, sequential=$isSequential")

        if (isSequential) {
            enqueueSequential(params)
        } else {
            enqueueParallel(params)
        }

        return START_NOT_STICKY  // Don't recreate after system kills service
    }

    // ========== Task Management ==========

    private fun enqueueParallel(params: UploadParams) {
        // Launched and registered under stateLock, so the job's finally cannot run before its
        // entry exists.
        synchronized(stateLock) {
            val job = serviceScope.launch {
                try {
                    performUploadWithRetry(params)
                } finally {
                    synchronized(stateLock) {
                        activeJobs.remove(params.taskId)
                        taskEntityMap.remove(params.taskId)
                    }
                    // Runs after the job's own entries are removed, so the last parallel upload to
                    // finish stops the service unless the queue or a sequential chain is still
                    // active.
                    stopSelfIfIdle()
                }
            }
            params.entityId?.let { taskEntityMap[params.taskId] = it }
            activeJobs[params.taskId] = job
        }
    }

    /**
     * JVM monitors are reentrant, so calling processNextSequentialTask while holding stateLock
     * here does not deadlock on its nested synchronized blocks.
     */
    private fun enqueueSequential(params: UploadParams) {
        synchronized(stateLock) {
            params.entityId?.let { taskEntityMap[params.taskId] = it }
            pendingTasks.add(params)
            // If a chain is already running, the new task only waits in the queue and is picked up
            // when the current job's finally calls processNextSequentialTask.
            if (!isProcessingSequential) {
                isProcessingSequential = true
                processNextSequentialTask()
            }
        }
    }

    /**
     * Example: with queue [A, B], A's finally launches B, B's finally finds the queue empty,
     * clears the flag and stops the service if nothing else runs.
     */
    private fun processNextSequentialTask() {
        val params = synchronized(stateLock) {
            // The return leaves processNextSequentialTask itself; synchronized is inline, so the
            // lock is released on the way out.
            pendingTasks.removeFirstOrNull() ?: run {
                isProcessingSequential = false
                stopSelfIfIdle()
                return
            }
        }
        // Launched and registered under stateLock; ATOMIC start runs the finally even when the
        // job is cancelled before it begins.
        synchronized(stateLock) {
            val job = serviceScope.launch(start = CoroutineStart.ATOMIC) {
                try {
                    performUploadWithRetry(params)
                } finally {
                    synchronized(stateLock) {
                        activeJobs.remove(params.taskId)
                        taskEntityMap.remove(params.taskId)
                    }
                    processNextSequentialTask()
                }
            }
            activeJobs[params.taskId] = job
        }
    }

    private fun stopSelfIfIdle() {
        synchronized(stateLock) {
            if (activeJobs.isEmpty() && pendingTasks.isEmpty() && !isProcessingSequential) {
                Log.d("UPLD", "[FGService] No more tasks, stopping service")
                stopSelf()
            }
        }
    }

    // ========== Cancellation ==========
    // These methods cancel jobs but don't update DB status.

    private fun cancelTask(taskId: String) {
        Log.d("UPLD", "[FGService] Cancelling task $taskId")
        synchronized(stateLock) {
            // Cancellation is cooperative, so the job may still be finishing; removing it here
            // means its finally block's removals do nothing for this id.
            activeJobs[taskId]?.cancel()
            activeJobs.remove(taskId)
            taskEntityMap.remove(taskId)
            // Queued tasks are dropped before they start, so they never reach
            // performUploadWithRetry.
            pendingTasks.removeAll { it.taskId == taskId }
            // A cancelled sequential task chains the next queued one from its finally block.
        }
    }

    private fun cancelEntity(entityId: Long) {
        Log.d("UPLD", "[FGService] Cancelling tasks for entity $entityId")
        synchronized(stateLock) {
            // filterValues returns a new map, so its keys can be iterated while entries are
            // removed from taskEntityMap.
            val cancelledTaskIds = taskEntityMap.filterValues { it == entityId }.keys
            cancelledTaskIds.forEach { taskId ->
                activeJobs[taskId]?.cancel()
                activeJobs.remove(taskId)
                taskEntityMap.remove(taskId)
            }
            // Queued tasks are matched on their own entityId field, which also covers tasks whose
            // mapping was already removed.
            pendingTasks.removeAll { it.entityId == entityId }
            // A cancelled sequential task chains the next queued one from its finally block.
        }
    }

    private fun cancelAll() {
        Log.d("UPLD", "[FGService] Cancelling all tasks")
        synchronized(stateLock) {
            // The queue is cleared under the same lock the cancelled jobs' finally blocks wait on,
            // so a sequential chain then finds it empty, resets its flag and can stop the service.
            activeJobs.values.forEach { it.cancel() }
            activeJobs.clear()
            taskEntityMap.clear()
            pendingTasks.clear()
        }
    }

    // ========== Upload with Retry ==========

    private suspend fun performUploadWithRetry(params: UploadParams) {
        val taskId = params.taskId
        val maxRetry = params.maxRetryAttempts
        val progressInterval = params.progressUpdateIntervalPercentage

        // An unparseable URI or unknown file type ends this upload with only a log entry; the
        // stored task state is left as it was.
        val uri = try {
            Uri.parse(params.uriString)
        } catch (e: Exception) {
            Log.e("UPLD", "[FGService] Invalid URI: ${params.uriString}", e)
            return  // Can't proceed with invalid URI
        }
        // A URI without a path segment gives an empty name, so the notification title shows only
        // the base title.
        val fileName = uri.lastPathSegment.orEmpty()
        val fileServerType = UploadFileType.fromString(params.fileServerType)

        if (fileServerType == null) {
            Log.e("UPLD", "[FGService] Unknown fileServerType=${params.fileServerType} for taskId=$taskId, aborting upload")
            return
        }

        // Early check: if task has permanent failure set, skip upload attempt
        val existingTask = repository.getTaskById(taskId)
        // A task already stored with canRetry false, for example one marked FAILED by an earlier
        // run, is not uploaded again.
        if (existingTask != null && !existingTask.canRetry) {
            Log.e("UPLD", "[FGService] Task $taskId cannot retry, skipping")
            return
        }

        var attempt = 0
        // attempt runs from 0 to maxRetry inclusive, so maxRetry = 3 permits 4 attempts.
        while (attempt <= maxRetry) {
            // Throws CancellationException if the job was cancelled, so a cancelled task does not
            // reset its progress and start another attempt.
            coroutineContext.ensureActive()

            Log.d("UPLD", "[FGService] Attempt ${attempt + 1}/${maxRetry + 1} for taskId=$taskId")

            // Set to uploading state
            Log.d("UPLD", "[FGService] Setting state to UPLOADING for taskId=$taskId")
            // Each attempt restarts stored progress and the notification at 0% before the new
            // upload begins.
            repository.updateTaskProgress(taskId, 0)
            val initialMessage = stringUtils.getStringResource(R.string.uploading) + "0%"
            updateNotification(fileName, 0, initialMessage)

            var uploadSuccess = false
            var uploadFailure = false
            var shouldRetry = false

            repository.uploadFileWithProgress(
                uri = uri,
                fileType = fileServerType
            ).collect { wrapper ->
                when (wrapper) {
                    is UploadDataWrapper.Progress -> {
                        val progress = wrapper.percentage
                        // Only multiples of the interval are written. With interval 10, 30 is
                        // stored and 37 is not; a percentage that the flow skips over is never
                        // written.
                        if (progress.mod(progressInterval) == 0) {
                            Log.d("UPLD", "[FGService] Progress: $progress% for taskId=$taskId, updating DB")
                            repository.updateTaskProgress(taskId, progress)
                            updateNotification(fileName, progress, stringUtils.getStringResource(R.string.uploading) + "$progress%")
                        }
                    }

                    is UploadDataWrapper.Success -> {
                        Log.d("UPLD", "[FGService] Upload success for taskId=$taskId")
                        val avatar = wrapper.data
                        val fileId = avatar.id
                        // Prefers the "medium" URL, then "primary", then whichever value the map
                        // yields first.
                        val url = avatar.urls?.get("medium")
                            ?: avatar.urls?.get("primary")
                            ?: avatar.urls?.values?.firstOrNull()

                        if (fileId != null && url != null) {
                            repository.updateTaskCompleted(
                                taskId = taskId,
                                fileId = fileId,
                                fileUrl = url,
                                fileSize = avatar.size,
                                fileDurationSeconds = avatar.durationSeconds,
                                fileWidth = avatar.width,
                                fileHeight = avatar.height
                            )

                            updateNotification(
                                fileName,
                                100,
                                stringUtils.getStringResource(R.string.success_upload)
                            )
                            uploadSuccess = true
                        } else {
                            Log.e("UPLD", "[FGService] No URL found for taskId=$taskId")
                            // A success response without id or URL is handled like a retryable
                            // failure: PENDING with a bumped retry count while attempts remain,
                            // FAILED and not retryable on the last one.
                            if (attempt < maxRetry) {
                                repository.incrementRetryCount(taskId)
                                repository.updateTaskStatus(
                                    taskId = taskId,
                                    state = UploadState.PENDING,
                                    canRetry = true,
                                    error = stringUtils.getStringResource(R.string.no_url_found)
                                )
                                shouldRetry = true
                            } else {
                                repository.updateTaskStatus(
                                    taskId = taskId,
                                    state = UploadState.FAILED,
                                    canRetry = false,
                                    error = stringUtils.getStringResource(R.string.no_url_found)
                                )
                                uploadFailure = true
                            }
                        }
                    }

                    is UploadDataWrapper.Failure -> {
                        val dataError = wrapper.error
                        val viewError = viewErrorMapper.fromDataError(dataError)

                        val errorMessage = when (viewError) {
                            is ViewError.API -> viewError.message
                            ViewError.NoNetworkConnection -> stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error)
                        }

                        // Used as an expression, so the compiler requires every DataError subtype
                        // to be classified here before the code builds.
                        val isRetryable = when (dataError) {
                            is DataError.API.BadRequest -> false
                            DataError.API.EmptyResponse -> true
                            DataError.API.JsonParseError -> true
                            DataError.API.ServerFailure -> true
                            is DataError.API.IOError -> true
                            is DataError.API.NotFound -> false
                            is DataError.API.RateLimit -> true
                            DataError.API.RefreshTokenError -> false
                            is DataError.API.UnknownError -> true
                            is DataError.API.UnknownStatusCode -> true
                            is DataError.API.Validation,
                            is DataError.File,
                            is DataError.DB -> false
                        }

                        Log.e(
                            "UPLD",
                            "[FGService] Upload failure: taskId=$taskId, error=$dataError, " +
                                    "message=$errorMessage, canRetry=$isRetryable, attempt=$attempt/$maxRetry"
                        )

                        // Example with maxRetry 3: a retryable error on attempts 0, 1 and 2 sets
                        // PENDING and retries; on attempt 3 it sets FAILED with canRetry false.
                        if (!isRetryable || attempt >= maxRetry) {
                            repository.updateTaskStatus(
                                taskId = taskId,
                                state = UploadState.FAILED,
                                canRetry = false,
                                error = errorMessage
                            )
                            uploadFailure = true
                            updateNotification(fileName, null, errorMessage)
                        } else {
                            repository.incrementRetryCount(taskId)
                            repository.updateTaskStatus(
                                taskId = taskId,
                                state = UploadState.PENDING,  // Retry later
                                canRetry = true,
                                error = errorMessage
                            )
                            shouldRetry = true
                        }
                    }

                    else -> { }
                }
            }

            // The flags are checked only after collect returns, that is after the repository's
            // flow completes.
            if (uploadSuccess) {
                Log.d("UPLD", "[FGService] Upload completed for taskId=$taskId")
                return
            }

            if (shouldRetry) {
                // 1 shl attempt doubles the delay per attempt, e.g. attempt 2 gives 5000 × 4 =
                // 20000 ms; delay is cancellable, so cancelling the job ends the wait at once.
                val backoff = INITIAL_BACKOFF_MS * (1 shl attempt)
                Log.w("UPLD", "[FGService] Retrying in ${backoff}ms for taskId=$taskId")
                delay(backoff)
                attempt++
                continue
            }

            if (uploadFailure) {
                Log.e("UPLD", "[FGService] Permanent failure for taskId=$taskId")
                break
            }
        }
    }

    private fun extractParams(intent: Intent?): UploadParams? {
        intent ?: return null
        val taskId = intent.getStringExtra(EXTRA_TASK_ID) ?: return null
        val uriString = intent.getStringExtra(EXTRA_URI) ?: return null
        val entityType = intent.getStringExtra(EXTRA_FILE_SERVER_TYPE) ?: return null
        val maxRetry = intent.getIntExtra(EXTRA_MAX_RETRY, MAX_RETRY_COUNT_DEFAULT)
        // Default writes progress every 10 percent.
        val progressInterval = intent.getIntExtra(EXTRA_PROGRESS_INTERVAL, 10)
        // -1 from getLongExtra means the extra was absent and becomes a null entityId.
        val entityId = intent.getLongExtra(EXTRA_ENTITY_ID, -1L).takeIf { it != -1L }

        return UploadParams(
            taskId = taskId,
            uriString = uriString,
            fileServerType = entityType,
            maxRetryAttempts = maxRetry,
            progressUpdateIntervalPercentage = progressInterval,
            entityId = entityId
        )
    }

    // ========== Notifications ==========

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions nothing needs to be
        // created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            stringUtils.getStringResource(R.string.upload_notification_channel),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = stringUtils.getStringResource(R.string.upload_notification_channel_description)
        }
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)
    }

    /**
     * Rebuilds the whole notification under the foreground id on every call; a null progress shows
     * no bar, as for the failure message.
     */
    private fun updateNotification(fileName: String, progress: Int?, message: String?) {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = stringUtils.getStringResource(R.string.upload_photo_notification_title) + " $fileName"
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setSmallIcon(android.R.drawable.ic_menu_upload)
            .setOngoing(true)

        message?.let { builder.setContentText(it) }

        if (progress != null) {
            builder.setProgress(100, progress, false)
        }

        nm.notify(NOTIFICATION_ID, builder.build())
    }
}
