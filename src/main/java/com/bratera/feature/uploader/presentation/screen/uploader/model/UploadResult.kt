/*
 * Records one upload's file id, URL, video flag and failure flag.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.model

data class UploadResult(
    val fileId: Long,
    val fileUrl: String,
    val isVideo: Boolean,
    val isFailure: Boolean,
)
