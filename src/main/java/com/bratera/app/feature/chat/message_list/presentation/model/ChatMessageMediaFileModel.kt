/*
 * Describes one media attachment of a chat message for display: file id, remote and optional local
 * URIs, optional metadata and thumbnail, and a State tracking picking and uploading.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import android.graphics.Bitmap
import kotlin.time.Duration

data class ChatMessageMediaFileModel(
    val fileId: Long,
    val uploadTaskId: String? = null,
    val fileUri: String,
    val localFileUri: String? = null,
    val durationSeconds: Duration?,
    val size: Long?,
    val width: Int?,
    val height: Int?,
    val state: State,
    val videoThumbnail: Bitmap? = null,
) {
    /**
     * State is sealed, so an exhaustive when over it must handle all eight cases.
     */
    sealed class State {
        data object UploadTaskCreated : State()

        data object Remote : State()

        /**
         * Only Uploading and UploadError carry data; upload progress starts at 0.
         */
        data class Uploading(
            val progress: Int = 0
        ) : State()

        data object Uploaded : State()

        data class UploadError(
            val errorMessage: String
        ) : State()

        data object UploadCanceled : State()

        data object MediaPickedUP : State()

        data object UploadPending : State()
    }
}
