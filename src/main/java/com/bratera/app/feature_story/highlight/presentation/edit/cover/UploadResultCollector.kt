/*
 * Drives the cover screen through a media upload and goes straight on to the highlight edit once
 * the upload succeeds. Upload progress and failure are written into coverState. A finished upload
 * passes its media id to editHighlight, together with the collaborators this collector was built
 * with, which is why it holds everything the edit step needs.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverScreenState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.viewmodel.UploadMediaUIState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UploadResultCollector(
    private val uploadTitle: String,
    private val deleteAfterUpload: Boolean,
    private val file: File,
    private val coverUrl: String,
    private val onShowMessage: (String) -> Unit,
    private val uploadErrorMessage: String,
    private val coverState: MutableState<EditHighlightCoverScreenState>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: HighlightStoryViewModel,
    private val highlightItem: RealStoryUiModel.UserItem,
    private val coverEditedMessage: String,
    private val onUpdated: (RealStoryUiModel.UserItem) -> Unit,
    private val editFailedMessage: String
) : FlowCollector<UploadMediaUIState> {
    override suspend fun emit(value: UploadMediaUIState) {
        // Each progress update sets isSubmitting to true again and overwrites progressTitle and
        // progress, so the screen shows the most recently emitted value.
        if (value is UploadMediaUIState.Uploading) {
            coverState.value = coverState.value.copy(
                isSubmitting = true,
                progressTitle = uploadTitle,
                progress = value.progress
            )
            return
        }
        if (value is UploadMediaUIState.Uploaded) {
            // The local file is removed only when deleteAfterUpload is set. The Boolean result of
            // delete is not checked, and the deletion happens before the edit starts.
            if (deleteAfterUpload) {
                file.delete()
            }
            // isSubmitting is not cleared here, so the uploading UI stays up into the edit step.
            // The media id comes from the upload result, not the constructor.
            editHighlight(
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                highlightItem = highlightItem,
                onShowMessage = onShowMessage,
                coverEditedMessage = coverEditedMessage,
                onUpdated = onUpdated,
                editFailedMessage = editFailedMessage,
                coverState = coverState,
                mediaId = value.mediaId,
                coverUrl = coverUrl
            )
            return
        }
        // A failed upload clears isSubmitting and shows the state's message, or uploadErrorMessage
        // when that message is null. Any other state is ignored and leaves coverState unchanged.
        if (value is UploadMediaUIState.UploadFailed) {
            coverState.value = coverState.value.copy(isSubmitting = false)
            onShowMessage(value.message ?: uploadErrorMessage)
        }
    }
}
