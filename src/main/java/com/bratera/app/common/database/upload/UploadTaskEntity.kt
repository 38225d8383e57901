/*
 * Room row for one upload, keyed by a String id.
 */
package com.bratera.app.common.database.upload

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * entityId is nullable because rows carried over by MIGRATION_1_2 get null there;
 * updateTaskCompleted is the only update here that writes the result fields.
 */
@Entity(tableName = "upload_tasks")
data class UploadTaskEntity(
    @PrimaryKey val id: String,
    val entityId: Long?,
    val uriString: String,
    val fileServerType: String,
    val state: UploadState,
    val progress: Int,
    val canRetry: Boolean,
    val retryCount: Int,
    val errorMessage: String?,
    val createdAt: Long,
    // Result fields
    val fileId: Long?,
    val fileUrl: String?,
    val fileSize: Long?,
    val fileDuration: Long?,
    val fileWidth: Int?,
    val fileHeight: Int?
)
