/*
 * Outcome of compressing one media item: a file Uri, a throwable, or a user-facing limit message.
 */
package com.bratera.app.feature.mediapicker.domain.repository.compress

import android.net.Uri

sealed class CompressResult {
    data class Success(val fileUri: Uri) : CompressResult()
    data class Failure(val throwable: Throwable) : CompressResult()
    data class OptionError(val errorMessage: String) : CompressResult()
}
