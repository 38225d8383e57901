/*
 * Runs one file upload as a foreground WorkManager job and copies its progress and outcome into
 * the upload task store through UploadRepository. doWork reads the task id, URI, server file type
 * and limits from inputData. It then checks the stored task and runAttemptCount against the retry
 * limit and collects the repository's upload flow. Each Progress, Success or Failure emission
 * updates the stored task and the ongoing notification, and sets local flags that pick the final
 * Result once the flow ends. Only a failure judged retryable returns Result.retry(); permanent
 * failures return success so WorkManager stops, while the store keeps FAILED.
 */
package com.bratera.feature.uploader.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.upload.R
import com.bratera.feature.uploader.domain.repository.UploadRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt's worker factory builds this worker: context and params are assisted, while the repository,
 * error mapper and string helper come from the dependency graph.
 */
@HiltWorker
class UploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: UploadRepository,
    private val viewErrorMapper: ViewErrorMapper,
    private val stringUtils: StringUtils
) : CoroutineWorker(context, workerParams) {

    /**
     * Keys the enqueuing side puts into the work request's input data. doWork needs the task id to
     * parse as a UUID string, and fromString must accept the entity type. Without a max_retry
     * value the limit is MAX_RETRY_COUNT_DEFAULT.
     */
    companion object {
        const val KEY_URI = "uri"
        const val KEY_FILE_SERVER_TYPE = "entity_type"
        const val KEY_TASK_ID = "task_id"
        const val KEY_PROGRESS_UPDATE_INTERVAL_PERCENTAGE = "progress_interval_percentage"
        private const val MAX_RETRY_COUNT_DEFAULT = 3
        const val KEY_MAX_RETRY_ATTEMPT = "max_retry"
        private const val CHANNEL_ID = "upload_channel"
    }

    /**
     * Gives WorkManager a starting notification at 0% that uses the same notification id as
     * doWork, so later updates replace it rather than add a second one.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val taskIdString = inputData.getString(KEY_TASK_ID).orEmpty()
        // A task id that is not a UUID falls back to a name-based UUID of its bytes, and a missing
        // id is read as an empty string. Either way the id is never rejected here, and the hash
        // becomes the notification id.
        val taskId = runCatching { UUID.fromString(taskIdString) }
            .getOrElse { UUID.nameUUIDFromBytes(taskIdString.toByteArray()) }.hashCode()
        return createForegroundInfo(
            fileName = "",
            notificationId = taskId,
            progress = 0,
            message = stringUtils.getStringResource(R.string.uploading)
                .plus("0%")
        )
    }

    /**
     * Builds the ongoing upload notification. A null progress leaves out the progress bar and a
     * null message leaves out the body text, which is how the permanent-failure notice shows only
     * the error.
     */
    private fun createForegroundInfo(
        fileName: String,
        notificationId: Int,
        progress: Int?,
        message: String?
    ): ForegroundInfo {
        // Runs before every build so the channel exists on API 26+. Creating a channel id that
        // already exists is allowed by the platform and only refreshes its name and description.
        createNotificationChannel()
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(stringUtils.getStringResource(R.string.upload_photo_notification_title) + " $fileName")
            .setSmallIcon(android.R.drawable.ic_menu_upload)
            .setOngoing(true)
            .apply {
                message?.let { text ->
                    setContentText(text)
                }
                // Determinate bar out of 100, so progress is treated as a percentage from 0 to
                // 100.
                progress?.let { progress ->
                    setProgress(100, progress, false)
                }
            }
            .build()
        // The constructor that takes a foreground service type exists only from API 29, so older
        // versions use the two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. Below that, the builder's channel id is
        // ignored and nothing is created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                stringUtils.getStringResource(R.string.upload_notification_channel),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description =
                    stringUtils.getStringResource(R.string.upload_notification_channel_description)
            }
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * This and the next two helpers forward directly to the repository and keep the stored task
     * keyed by the raw task id string.
     */
    private suspend fun updateTaskProgress(taskId: String, progress: Int) {
        repository.updateTaskProgress(taskId, progress)
    }

    private suspend fun updateTaskStatus(
        taskId: String,
        state: UploadState,
        canRetry: Boolean,
        error: String?
    ) {
        repository.updateTaskStatus(taskId, state, canRetry, error)
    }

    private suspend fun updateTaskCompleted(
        taskId: String,
        resultId: Long,
        resultUrl: String,
        fileSize: Long?,
        fileDurationSeconds: Long?,
        fileWidth: Int?,
        fileHeight: Int?
    ) {
        repository.updateTaskCompleted(taskId, resultId, resultUrl, fileSize, fileDurationSeconds, fileWidth, fileHeight)
    }

    /**
     * All work runs on the IO dispatcher. A missing task id, URI or file type, a URI that cannot
     * be parsed, or an unknown type returns Result.failure() before the stored task is touched.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.d("UPLD", "doWork: started")
        val taskIdString = inputData.getString(KEY_TASK_ID) ?: return@withContext Result.failure()
        // For a valid UUID this gives the same hash that getForegroundInfo computes, so both paths
        // update one notification.
        val taskId = UUID.fromString(taskIdString).hashCode()
        val uriString = inputData.getString(KEY_URI) ?: return@withContext Result.failure()
        // Defaults to 10, so only percentages that are multiples of 10 reach the store and the
        // notification.
        val progressUpdateIntervalPercentage = inputData.getInt(KEY_PROGRESS_UPDATE_INTERVAL_PERCENTAGE, 10)

        // Parse URI safely with error handling
        val uri = try {
            uriString.toUri()
        } catch (e: Exception) {
            Log.e("UPLD", "Invalid URI: $uriString", e)
            return@withContext Result.failure()
        }

        // A URI without a path segment gives an empty name, and the title then shows only the
        // title string.
        val fileName = uri.lastPathSegment.orEmpty()
        Log.d("UPLD", "doWork: uriString=$uriString, taskId=$taskIdString, uri=$uri")
        
        // Parse UploadFileType safely with error handling
        val fileServerTypeString = inputData.getString(KEY_FILE_SERVER_TYPE) ?: return@withContext Result.failure()
        val fileServerType = UploadFileType.fromString(fileServerTypeString) ?: return@withContext Result.failure()
        val maxRetryCount = inputData.getInt(KEY_MAX_RETRY_ATTEMPT, MAX_RETRY_COUNT_DEFAULT)
        
        Log.d("UPLD", "doWork: fileServerType=$fileServerTypeString, fileType=$fileServerType")
        
        // A task that is not stored yet may run
        val task = repository.getTaskById(taskIdString)
        // A stored task with canRetry false blocks the run even on its first attempt.
        val currentCanRetry = task?.canRetry ?: true
        Log.d("UPLD", "doWork: maxRetries=$maxRetryCount")
        Log.d("UPLD", "doWork: currentCanRetry=$currentCanRetry, runAttemptCount=$runAttemptCount")
        // Check whether the task may still run and the max retry count
        if(!currentCanRetry || runAttemptCount > maxRetryCount) {
            Log.e("UPLD", "Max retries exceeded for task: $taskIdString (runAttemptCount=$runAttemptCount, max=$maxRetryCount)")
            // runAttemptCount starts at 0 under WorkManager. With the default limit of 3, attempts
            // 0 to 3 upload, and attempt 4 lands here. It is stored as FAILED, and success is
            // returned so no further retry is scheduled.
            updateTaskStatus(taskIdString, UploadState.FAILED, canRetry = false, stringUtils.getStringResource(R.string.max_retry_upload_error))
            return@withContext Result.success() // Don't retry, mark as failed
        }
        // Resets the stored progress before collecting, so a retried task does not show the
        // previous attempt's percentage.
        updateTaskProgress(taskIdString, 0)
        setForegroundAsync(createForegroundInfo(fileName, taskId, 0, stringUtils.getStringResource(
            R.string.uploading)
            .plus("0%")))
        // The collect lambda sets these flags and the result choice after the flow reads them.
        // Completion is checked first when both are set.
        val uploadCompleted = Ref.BooleanRef()
        val uploadFailed = Ref.BooleanRef()
        val canRetryOnFailure = Ref.BooleanRef()
        repository.uploadFileWithProgress(uri, fileServerType).collect { uploadDataWrapper ->
            when(uploadDataWrapper) {
                is UploadDataWrapper.Progress -> {
                    val percentage = uploadDataWrapper.percentage
                    // Example with interval 10: percentages 0, 10, 20 and so on up to 100 update,
                    // while 37 is skipped. A flow that jumps from 9 to 11 gives no update for that
                    // step.
                    if(percentage % progressUpdateIntervalPercentage == 0){
                        updateTaskProgress(taskIdString, percentage)
                        setForegroundAsync(createForegroundInfo(fileName, taskId, percentage, stringUtils.getStringResource(R.string.uploading).plus(
                            "${percentage}%")))
                    }
                }
                is UploadDataWrapper.Success<UploadFileResponseModel> -> {
                    Log.d("UPLD", "doWork: response=$uploadDataWrapper")
                    val response = uploadDataWrapper.data
                    
                    val mediaId = response.id
                    val urls = response.urls
                    val fileSize = response.size
                    
                    // Prefer the medium URL, then the primary one, then any
                    var fileUrl = urls?.get("medium") ?: urls?.get("primary") ?: urls?.values?.firstOrNull()
                    
                    // A response counts as complete only with both a media id and some URL. If one
                    // is missing, the upload is treated as failed even though the server answered.
                    if(mediaId != null && fileUrl != null) {
                        val fileDurationSeconds = response.durationSeconds
                        val fileWidth = response.width
                        val fileHeight = response.height
                        
                        // Stores the result id, the chosen URL and any size, duration and
                        // dimensions, and these may be null, before the notification changes to
                        // the success text.
                        updateTaskCompleted(
                            taskIdString, mediaId, fileUrl,
                            fileSize,
                            fileDurationSeconds,
                            fileWidth,
                            fileHeight
                        )
                        setForegroundAsync(createForegroundInfo(fileName, taskId, 100,
                            stringUtils.getStringResource(
                                R.string.success_upload
                            )
                        ))
                        uploadCompleted.element = true
                    } else {
                        Log.e("UPLD", "doWork: No URL found, runAttemptCount=$runAttemptCount, maxRetryCount=$maxRetryCount")
                        // No URL found -> decide based on retry count
                        if(runAttemptCount <= maxRetryCount) {
                            // Within the limit, the task goes back to PENDING with canRetry true
                            // and its retry count is incremented. The flags then make the worker
                            // return Result.retry().
                            repository.incrementRetryCount(taskIdString)
                            updateTaskStatus(taskIdString, UploadState.PENDING, canRetry = true, stringUtils.getStringResource(R.string.no_url_found))
                            uploadFailed.element = true
                            canRetryOnFailure.element = true
                        } else {
                            updateTaskStatus(taskIdString, UploadState.FAILED, canRetry = false, stringUtils.getStringResource(R.string.no_url_found))
                            uploadFailed.element = true
                            canRetryOnFailure.element = false
                        }
                    }
                }
                is UploadDataWrapper.Failure -> {
                    val dataError = uploadDataWrapper.error
                    val viewError = viewErrorMapper.fromDataError(dataError)
                    // The error text shown to the user comes from the mapped view error, while the
                    // retry decision below uses the raw data error.
                    val errorMessage = when (viewError) {
                        is ViewError.API -> viewError.message
                        ViewError.NoNetworkConnection -> stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error)
                    }
                    // Both when expressions are exhaustive over sealed types, so a new error
                    // subtype will not compile until it is classified here. Bad requests,
                    // not-found, validation, token refresh, database and file errors are
                    // permanent. Network, server, parsing, rate-limit and unknown errors are
                    // retried.
                    val canRetry = when (dataError) {
                        is com.bratera.app.common.DataError.API.BadRequest -> false
                        com.bratera.app.common.DataError.API.EmptyResponse -> true
                        is com.bratera.app.common.DataError.API.IOError -> true
                        com.bratera.app.common.DataError.API.JsonParseError -> true
                        is com.bratera.app.common.DataError.API.NotFound -> false
                        is com.bratera.app.common.DataError.API.RateLimit -> true
                        com.bratera.app.common.DataError.API.RefreshTokenError -> false
                        com.bratera.app.common.DataError.API.ServerFailure -> true
                        is com.bratera.app.common.DataError.API.UnknownError -> true
                        is com.bratera.app.common.DataError.API.UnknownStatusCode -> true
                        is com.bratera.app.common.DataError.API.Validation -> false
                        is com.bratera.app.common.DataError.DB -> false
                        is com.bratera.app.common.DataError.File -> false
                    }
                    Log.e("UPLD", "response error= $dataError, canRetry=$canRetry, runAttemptCount=$runAttemptCount")
                    // Handle retry properly based on canRetry and retry count
                    if(!canRetry || runAttemptCount > maxRetryCount) {
                        // A permanent failure, or a retryable one past the limit, is stored as
                        // FAILED with canRetry false. The notification keeps only the error text,
                        // with no progress bar.
                        updateTaskStatus(taskIdString, UploadState.FAILED, canRetry = false, errorMessage)
                        uploadFailed.element = true
                        canRetryOnFailure.element = false
                        setForegroundAsync(createForegroundInfo(fileName, taskId, null, errorMessage))
                    } else {
                        // Increment retry count and set status to PENDING for retry
                        repository.incrementRetryCount(taskIdString)
                        // The task is kept as PENDING so the store reflects the retry that
                        // Result.retry() will schedule.
                        updateTaskStatus(taskIdString, UploadState.PENDING, canRetry = true, errorMessage)
                        uploadFailed.element = true
                        canRetryOnFailure.element = true
                    }
                }
            }
        }
        
        // Only a retryable failure asks WorkManager to run again; the task state is already stored
        val result: Result = when {
            // Success wins even if a failure flag was also set during the same collection.
            uploadCompleted.element -> {
                Log.d("UPLD", "✅ Upload completed successfully for taskId=$taskIdString")
                Result.success()
            }
            uploadFailed.element -> {
                // Only a retryable failure asks WorkManager to run again. A permanent failure
                // returns success because the FAILED state is already stored and further runs
                // would be rejected by the check before upload.
                if (canRetryOnFailure.element) {
                    Log.w("UPLD", "🔄 Upload failed, will retry: taskId=$taskIdString")
                    Result.retry()
                } else {
                    Log.e("UPLD", "❌ Upload failed permanently: taskId=$taskIdString")
                    Result.success()
                }
            }
            else -> {
                // The flow ended without a Success or Failure emission. The stored task keeps its
                // last progress and state, and the work still ends without a retry.
                Log.e("UPLD", "⚠️ Upload flow completed without result for taskId=$taskIdString")
                Result.success()
            }
        }
        
        return@withContext result
    }
}
