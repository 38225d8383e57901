/*
 * Holds the immutable state of an upload screen as a UiState: overall progress, success and error
 * texts, counts and a header title, plus one UploadMedia entry per file. Each entry pairs what is
 * shown (image, message colour and text, video flag, progress, state, retry flag) with an
 * UploadData that describes the upload itself. Both levels offer a companion default with empty
 * strings and zero values, so a new state can be built with copy from a blank start.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.state

import android.net.Uri
import androidx.annotation.FloatRange
import androidx.compose.ui.graphics.Color
import com.bratera.app.common.constants.UploadFileType
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.uikit.compose.theme.BrateraTheme

data class UploadScreenState(
    val totalProgress: Float = 0f,
    val uploadSuccessMessage: String,
    val uploadErrorMessage: String,
    val uploadMediaItems: List<UploadMedia> = emptyList(),
    val totalMediaCount: Int = 0,
    val successfullyUploadedCount: Int = 0,
    val headerTitle: String,
) : UiState {
    /**
     * One file in the upload list. Progress is annotated to range from 0 to 100, so a
     * half-finished upload reads 50f, not 0.5f.
     */
    data class UploadMedia(
        val id: Int,
        val image: Any,
        val messageColor: Color,
        val message: String,
        val isVideo: Boolean,
        @FloatRange(from = 0.0, to = 100.0)
        val progress: Float,
        val state: State,
        val canRetry: Boolean,
        val uploadData: UploadData,
    ) {
        enum class State {
            Loading,
            Success,
            Error,
        }

        /**
         * taskId, uploadFileId and uploadFileUrl are nullable and are all null in the default
         * entry, while uri and type must always be supplied.
         */
        data class UploadData(
            val taskId: String?,
            val uri: Uri,
            val type: UploadFileType,
            val uploadFileId: Long?,
            val uploadFileUrl: String?,
        )

        companion object {
            /**
             * Starts in Loading with zero progress and no retry, and uses Uri.EMPTY for both the
             * image and the uri.
             */
            val default: UploadMedia =
                UploadMedia(
                    id = 0,
                    image = Uri.EMPTY,
                    messageColor = BrateraTheme.colorScheme.paragraphText2,
                    message = "",
                    isVideo = false,
                    progress = 0f,
                    state = State.Loading,
                    canRetry = false,
                    uploadData =
                        UploadData(
                            taskId = null,
                            uri = Uri.EMPTY,
                            type = UploadFileType.PRODUCT_PICTURE,
                            uploadFileId = null,
                            uploadFileUrl = null,
                        ),
                )
        }
    }

    companion object {
        val default: UploadScreenState =
            UploadScreenState(
                totalProgress = 0f,
                uploadSuccessMessage = "",
                uploadErrorMessage = "",
                uploadMediaItems = emptyList(),
                totalMediaCount = 0,
                successfullyUploadedCount = 0,
                headerTitle = "",
            )
    }
}
