/*
 * Room DAO over upload_tasks, where suspend functions write or delete rows and the Flow queries
 * re-emit whenever the table changes. Updates target rows by id or entityId and change nothing if
 * none match. Each update sets only its listed columns, so state, progress, error and result
 * fields move through separate calls.
 */
package com.bratera.app.common.database.upload

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UploadTaskDao {
    // ========== Insert/Update Operations ==========

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: UploadTaskEntity)

    /**
     * Besides the result fields, this forces progress to 100 and clears errorMessage; the defaults
     * mark the task COMPLETED and not retryable.
     */
    @Query(
        """UPDATE upload_tasks 
           SET state = :state, progress = 100, 
               fileId = :fileId, fileUrl = :fileUrl, 
               fileSize = :fileSize, fileDuration = :fileDuration,
               fileWidth = :fileWidth, fileHeight = :fileHeight,
               canRetry = :canRetry, errorMessage = NULL
           WHERE id = :taskId"""
    )
    suspend fun updateTaskCompleted(
        taskId: String,
        fileId: Long,
        fileUrl: String,
        fileSize: Long?,
        fileDuration: Long?,
        fileWidth: Int?,
        fileHeight: Int?,
        canRetry: Boolean = false,
        state: UploadState = UploadState.COMPLETED
    )

    @Query(
        """UPDATE upload_tasks 
           SET state = :state, canRetry = :canRetry, errorMessage = :error 
           WHERE id = :taskId"""
    )
    suspend fun updateTaskStatus(
        taskId: String,
        state: UploadState,
        canRetry: Boolean,
        error: String?
    )

    /**
     * The increment happens inside SQL, so no read is needed; no other update here changes
     * retryCount, updateTaskForRetrying included.
     */
    @Query("UPDATE upload_tasks SET retryCount = retryCount + 1 WHERE id = :taskId")
    suspend fun incrementRetryCount(taskId: String)

    /**
     * Stores progress as given, with no clamping; the UPLOADING default also moves a PENDING task
     * into UPLOADING on its first progress call.
     */
    @Query(
        """UPDATE upload_tasks 
           SET state = :state, progress = :progress 
           WHERE id = :taskId"""
    )
    suspend fun updateTaskProgress(
        taskId: String,
        progress: Int,
        state: UploadState = UploadState.UPLOADING
    )

    /**
     * Returns a task to PENDING with progress 0, no error and canRetry true; result fields from an
     * earlier attempt are left as they were.
     */
    @Query(
        """UPDATE upload_tasks 
           SET state = :state, progress = 0, canRetry = :canRetry, errorMessage = NULL 
           WHERE id = :taskId"""
    )
    suspend fun updateTaskForRetrying(
        taskId: String,
        state: UploadState = UploadState.PENDING,
        canRetry: Boolean = true
    )

    // ========== Query Operations ==========

    @Query("SELECT * FROM upload_tasks WHERE id = :taskId")
    suspend fun getTaskById(taskId: String): UploadTaskEntity?

    @Query("SELECT * FROM upload_tasks WHERE entityId = :entityId ORDER BY createdAt DESC")
    fun getTasksByEntityId(entityId: Long): Flow<List<UploadTaskEntity>>

    /**
     * In SQL, entityId = NULL is never true, so passing null matches no rows, not even rows whose
     * entityId is null.
     */
    @Query("SELECT * FROM upload_tasks WHERE entityId = :entityId AND state = :state ORDER BY createdAt DESC")
    fun getTasksByEntityIdAndState(entityId: Long?, state: UploadState): Flow<List<UploadTaskEntity>>

    /**
     * Orders oldest first, unlike the other list queries, which return newest first.
     */
    @Query("SELECT * FROM upload_tasks WHERE state IN (:states) ORDER BY createdAt ASC")
    fun getTasksByStates(states: List<UploadState>): Flow<List<UploadTaskEntity>>

    @Query("SELECT * FROM upload_tasks ORDER BY createdAt DESC")
    fun getAllTasks(): Flow<List<UploadTaskEntity>>

    // ========== Delete Operations ==========

    @Query("DELETE FROM upload_tasks WHERE id = :taskId")
    suspend fun deleteTask(taskId: String)

    @Query("DELETE FROM upload_tasks WHERE state = :state")
    suspend fun deleteTasksByState(state: UploadState)

    @Query("DELETE FROM upload_tasks WHERE entityId = :entityId")
    suspend fun deleteTasksByEntityId(entityId: Long)

    @Query("DELETE FROM upload_tasks")
    suspend fun deleteAllTasks()

    /**
     * Sets state and canRetry on the tasks of the given entityId
     * whose current state is one of [states].
     */
    @Query(
        """UPDATE upload_tasks 
           SET state = :state, canRetry = :canRetry
           WHERE entityId = :entityId AND state IN (:states)"""
    )
    /**
     * Only state and canRetry change; for example, states [PENDING, UPLOADING] with state
     * CANCELLED leaves COMPLETED tasks and every progress value untouched.
     */
    suspend fun cancelTasksByEntityIdAndStates(
        entityId: Long,
        state: UploadState,
        canRetry: Boolean,
        states: List<UploadState>
    )
}
