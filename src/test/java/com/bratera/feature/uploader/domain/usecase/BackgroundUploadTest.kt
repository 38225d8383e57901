package com.bratera.feature.uploader.domain.usecase

import android.net.Uri
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.repository.UploadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The background uploader stores a task for each file before its worker runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundUploadTest {
    private class Repository : UploadRepository {
        val calls = mutableListOf<String>()
        var ran: UploadTask? = null
        override suspend fun createUploadTask(uri: Uri, fileType: UploadFileType, entityId: Long?) =
            UploadTask(entityId = entityId, uri = uri, fileType = fileType, fileId = null, fileUrl = null,
                fileSize = null, fileDurationSeconds = null, fileWidth = null, fileHeight = null)
                .also { calls += "create" }
        override fun runUploadTask(task: UploadTask, config: UploadConfig) { calls += "run"; ran = task }
        override fun uploadFileWithProgress(uri: Uri, fileType: UploadFileType) = TODO()
        override suspend fun updateTaskStatus(taskId: String, state: UploadState, canRetry: Boolean, error: String?) = TODO()
        override suspend fun updateTaskProgress(taskId: String, progress: Int) = TODO()
        override suspend fun updateTaskCompleted(taskId: String, fileId: Long, fileUrl: String, fileSize: Long?,
            fileDurationSeconds: Long?, fileWidth: Int?, fileHeight: Int?) = TODO()
        override suspend fun incrementRetryCount(taskId: String) = TODO()
        override fun getAllTasks(): Flow<List<UploadTask>> = TODO()
        override fun getTasksByEntityId(entityId: Long): Flow<List<UploadTask>> = TODO()
        override fun getTasksByStates(states: List<UploadState>): Flow<List<UploadTask>> = TODO()
        override suspend fun cancelUpload(taskId: String) = TODO()
        override suspend fun deleteTask(taskId: String) = TODO()
        override suspend fun getTaskById(taskId: String): UploadTask? = TODO()
        override suspend fun deleteTasksByEntityId(entityId: Long) = TODO()
        override suspend fun cancelAllUploads() = TODO()
        override suspend fun cancelAllUploadsForEntity(entityId: Long) = TODO()
        override suspend fun deleteAllTasks() = TODO()
        override suspend fun retryUploadByWorker(taskId: String, config: UploadConfig) = TODO()
    }

    @Test
    fun theStoredTaskIsTheOneTheWorkerRunsAndTheCallerGets() = runBlocking {
        val repository = Repository()
        val task = UploadUseCase(repository)
            .uploadByWorker(Uri.parse("content://media/1"), UploadFileType.CHAT_PHOTO, 7L, UploadConfig())
        assertEquals(listOf("create", "run"), repository.calls)
        assertSame(task, repository.ran)
        assertEquals(7L, task.entityId)
    }
}
