package com.bratera.feature.uploader.domain.model

import android.net.Uri

import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState

import java.util.UUID

/**
 * A single file upload, its current state and the details of the uploaded file.
 */
data class UploadTask(
    val id: String = UUID.randomUUID().toString(),
    val entityId: Long?,
    val uri: Uri,
    val fileType: UploadFileType,
    val state: UploadState = UploadState.PENDING,
    val progress: Int = 0,
    val canRetry: Boolean = true,
    val retryCount: Int = 0,
    val errorMessage: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val fileId: Long?,
    val fileUrl: String?,
    val fileSize: Long?,
    val fileDurationSeconds: Long?,
    val fileWidth: Int?,
    val fileHeight: Int?
)
