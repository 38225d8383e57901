/*
 * Tracks one image picked for a review by its local id and content Uri, along with its upload
 * task, state, progress, resulting file id and any error message.
 */
package com.bratera.app.feature.review.submitreview.presentation.model

import android.net.Uri
import com.bratera.app.common.database.upload.UploadState

/**
 * Every upload field starts as null, and progress starts at 0, until they are replaced through
 * copy.
 */
data class SelectedReviewImage(
    val localId: String,
    val uri: Uri,
    val taskId: String? = null,
    val uploadState: UploadState? = null,
    val progress: Int = 0,
    val fileId: Long? = null,
    val uploadErrorMessage: String? = null
)
