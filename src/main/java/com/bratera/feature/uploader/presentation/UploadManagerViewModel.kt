/*
 * Mirrors the use case's upload task list into a StateFlow for the UI and forwards upload, retry,
 * cancel and delete requests to the use case, each in its own viewModelScope coroutine.
 * Observation starts in init, so the list is empty until the use case's first emission. A failure
 * of that flow is published as a message on the error StateFlow. Uploads and retries are both
 * handed to the use case with the same UploadConfig values.
 */
package com.bratera.feature.uploader.presentation

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bratera.app.common.constants.UploadFileType
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.usecase.UploadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class UploadManagerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uploadUseCase: UploadUseCase
) : ViewModel() {

    companion object {
        private const val MAX_RETRY_ATTEMPTS = 3
    }

    /**
     * Replaced as a whole list on every emission from getAllTasks and exposed read-only through
     * uploadTasks.
     */
    private val _uploadTasks = MutableStateFlow<List<UploadTask>>(emptyList())
    val uploadTasks: StateFlow<List<UploadTask>> = _uploadTasks

    /**
     * Set only when the task observation flow fails; null means no error has been reported.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        observeUploadTasks()
    }

    /**
     * Suspends for as long as the WorkManager flow for this task keeps emitting; task.id must be a
     * UUID string, or fromString throws IllegalArgumentException before anything is observed.
     */
    private suspend fun monitorWorker(task: UploadTask) {
        val uuid = UUID.fromString(task.id)
        val workManager = WorkManager.getInstance(context)
        Log.d("UPLD", "uploadPhoto: uuid=${uuid}")
        // Give the worker time to be enqueued before observing it
        delay(3000)
        // The catch operator logs an upstream error and completes the flow normally, so
        // monitorWorker returns instead of throwing.
        workManager.getWorkInfoByIdFlow(uuid).catch {
            Log.d("UPLD", "uploadPhoto: " + it.message)
        }.collect {
            // WorkInfo is null when WorkManager has no work with this id.
            if (it != null) {
                when (it.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        Log.d("UPLD", "Work completed successfully")
                    }

                    WorkInfo.State.FAILED -> {
                        Log.d("UPLD", "Work failed, attempt count=${it.runAttemptCount}, outputData=${it.outputData}")
                    }

                    WorkInfo.State.CANCELLED -> {
                        Log.d("UPLD", "Work was cancelled")
                    }
                    WorkInfo.State.ENQUEUED -> {
                        Log.d("UPLD", "Work was ENQUEUED")
                    }
                    WorkInfo.State.RUNNING -> {
                        Log.d("UPLD", "Work was RUNNING")
                    }
                    WorkInfo.State.BLOCKED -> {
                        Log.d("UPLD", "Work was BLOCKED")
                    }
                    else -> {
                        Log.d("UPLD", "Work is in progress...")
                    }
                }
            } else {
                Log.d("UPLD", "uploadPhoto: workInfo is null")
            }
        }
    }

    private fun observeUploadTasks() {
        viewModelScope.launch {
            uploadUseCase.getAllTasks()
                .catch { e ->
                    Log.d("UPLD", "observeUploadTasks: " + e.message)
                    // Once catch handles an error the collection ends, so later task changes no
                    // longer reach uploadTasks.
                    _error.value = e.message ?: "Unknown error occurred"
                }
                .collect {
                    Log.d("UPLD", "observeUploadTasks: $it")
                    _uploadTasks.value = it
                }
        }

    }

    fun retryUpload(taskId: String) {
        viewModelScope.launch {
            // Uses the same quality, priority and Wi-Fi requirement as uploadFile.
            val defaultConfig = UploadConfig(
                quality = 3,
                priority = 1,
                requiresWifi = true
            )
            uploadUseCase.retryUploadByWorker(taskId, defaultConfig)
        }
    }

    fun cancelUpload(taskId: String) {
        viewModelScope.launch {
            uploadUseCase.cancelUpload(taskId)
        }
    }

    /**
     * Returns the Job so a caller can join it and wait until deletion finishes.
     */
    fun deleteAllTasks(): Job = viewModelScope.launch {
        uploadUseCase.deleteAllTasks()
    }


    fun uploadFile(uri: Uri, fileType: UploadFileType) {
        viewModelScope.launch {
            val defaultConfig = UploadConfig(
                quality = 3,
                priority = 1,
                requiresWifi = true
            )
            // Runs asynchronously, so the new task appears in uploadTasks only when getAllTasks
            // emits again.
            uploadUseCase.uploadByWorker(uri, fileType, null, defaultConfig)
        }
    }
}
