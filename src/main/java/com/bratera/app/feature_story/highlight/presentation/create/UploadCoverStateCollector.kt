/*
 * Drives the cover-upload step of highlight creation by collecting upload states into the shared
 * screen state. Uploading shows uploadTitle with the progress value. Uploaded records the mediaId
 * and starts createHighlight with it. UploadFailed clears isSubmitting and shows a message. The
 * create step therefore starts only after an Uploaded state arrives, and it is chained from inside
 * this collector.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightScreenState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.viewmodel.UploadMediaUIState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/**
 * coroutineScope, creatingTitle, viewModel, stories, onCreated and createFailedMessage are held
 * only so they can be forwarded to createHighlight.
 */
internal class UploadCoverStateCollector(
    private val uploadTitle: String,
    private val onShowMessage: (String) -> Unit,
    private val uploadErrorMessage: String,
    private val state: MutableState<CreateHighlightScreenState>,
    private val coroutineScope: CoroutineScope,
    private val creatingTitle: String,
    private val viewModel: HighlightStoryViewModel,
    private val stories: ArrayList<RealStoryUiModel.Story>,
    private val onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    private val createFailedMessage: String,
) : FlowCollector<UploadMediaUIState> {
    override suspend fun emit(value: UploadMediaUIState) {
        when (value) {
            is UploadMediaUIState.Uploading -> {
                // Each progress update sets isSubmitting to true again and replaces the title and
                // progress together.
                state.value = state.value.copy(
                    isSubmitting = true,
                    progressTitle = uploadTitle,
                    progress = value.progress,
                )
            }
            is UploadMediaUIState.Uploaded -> {
                // The mediaId is stored in state and also passed straight to createHighlight.
                // isSubmitting is not cleared here.
                state.value = state.value.copy(mediaId = value.mediaId)
                // Passes value.mediaId directly, so the create request does not depend on reading
                // back the state write just above.
                createHighlight(
                    coroutineScope,
                    creatingTitle,
                    viewModel,
                    state,
                    stories,
                    onCreated,
                    onShowMessage,
                    createFailedMessage,
                    value.mediaId,
                )
            }
            is UploadMediaUIState.UploadFailed -> {
                // Only isSubmitting is reset; progressTitle and progress keep their last upload
                // values. A null message falls back to uploadErrorMessage.
                state.value = state.value.copy(isSubmitting = false)
                onShowMessage(value.message ?: uploadErrorMessage)
            }
            else -> {}
        }
    }
}
