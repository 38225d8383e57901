package com.bratera.app.common

/**
 * Upload state: Progress or Failure are typed as Nothing and so fit any D, while Success carries
 * the result.
 */
sealed class UploadDataWrapper<out D> {
    data class Success<out D>(val data: D) : UploadDataWrapper<D>()
    data class Failure(val error: DataError) : UploadDataWrapper<Nothing>()
    data class Progress(val percentage: Int) : UploadDataWrapper<Nothing>()
}
