package com.bratera.app.feature_story.highlight.presentation.edit.cover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.component.HighlightCoverCandidate
import com.bratera.app.feature_story.highlight.presentation.component.HighlightCoverSelectorRow
import com.bratera.app.feature_story.highlight.presentation.component.HighlightUploadProgressOverlay
import com.bratera.app.feature_story.highlight.presentation.component.thumbnailUrl
import com.bratera.app.feature_story.highlight.presentation.create.HighlightCoverPreview
import com.bratera.app.feature_story.highlight.presentation.create.createHighlightCoverPickerOption
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverCandidate
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverScreenState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.file.TempStorageManager
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Id of the leading candidate that opens the gallery instead of being a cover itself. */
private const val ADD_COVER_ID = -1L

/**
 * Picks a new cover for a highlight: one of its stories' images or an image from the gallery. The
 * chosen image is uploaded, the highlight is edited with the new cover, and [onResult] gets the
 * highlight with it.
 */
@Composable
fun EditHighlightCoverRoute(
    highlightItem: RealStoryUiModel.UserItem?,
    viewModel: HighlightStoryViewModel,
    onBack: () -> Unit,
    onResult: (RealStoryUiModel.UserItem) -> Unit,
    onNavigateToUploadVideo: () -> Unit,
    onShowErrorMessage: (String) -> Unit,
) {
    if (highlightItem == null) {
        LaunchedEffect(Unit) { onBack() }
        return
    }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val uploadTitle = stringResource(R.string.highlight_cover_uploading)
    val uploadErrorMessage = stringResource(R.string.msg_error_uploading_story_file)
    val coverEditedMessage = stringResource(R.string.highlight_cover_edited)
    val editFailedMessage = stringResource(R.string.highlight_edit_failed)
    val coverState = remember(highlightItem) {
        mutableStateOf(
            EditHighlightCoverScreenState(
                currentCoverUrl = highlightItem.avatarOrCoverUrl,
                candidates = listOf(EditHighlightCoverCandidate(ADD_COVER_ID, null, isAddItem = true)) +
                    highlightItem.stories.map { EditHighlightCoverCandidate(it.storyId, it.thumbnailUrl()) },
            )
        )
    }
    // A picked image joins the candidates right after the gallery item and is selected.
    val mediaPickerLauncher = rememberLauncherForActivityResult(MediaPickerContract()) { result ->
        val picked = result.finalFileUris.firstOrNull()
        if (result.isSuccessful && picked != null) {
            val candidate = EditHighlightCoverCandidate(picked.id, picked.uri.toString(), localPath = picked.uri.path)
            val candidates = coverState.value.candidates
            coverState.value = coverState.value.copy(
                candidates = candidates.take(1) + candidate + candidates.drop(1),
            ).select(candidate)
        }
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.isNotEmpty() && granted.all { it.value }) {
            mediaPickerLauncher.launch(createHighlightCoverPickerOption())
        } else {
            onNavigateToUploadVideo()
        }
    }
    BackHandler(onBack = onBack)

    EditHighlightCoverScreen(
        state = coverState.value,
        onAction = { action ->
            when (action) {
                EditHighlightCoverAction.BackClick -> onBack()
                is EditHighlightCoverAction.CoverClick ->
                    if (action.candidate.isAddItem) {
                        permissionLauncher.launch(Permission.StoryPermissions.permissions.toList().toTypedArray())
                    } else {
                        coverState.value = coverState.value.select(action.candidate)
                    }
                EditHighlightCoverAction.SubmitClick -> submitCover(
                    context = context,
                    coroutineScope = coroutineScope,
                    coverState = coverState,
                    viewModel = viewModel,
                    highlightItem = highlightItem,
                    uploadTitle = uploadTitle,
                    uploadErrorMessage = uploadErrorMessage,
                    coverEditedMessage = coverEditedMessage,
                    editFailedMessage = editFailedMessage,
                    onShowMessage = onShowErrorMessage,
                    onUpdated = onResult,
                )
            }
        },
    )
}

@Composable
fun EditHighlightCoverScreen(
    state: EditHighlightCoverScreenState,
    onAction: (EditHighlightCoverAction) -> Unit,
) {
    Scaffold(
        topBar = {
            BSToolbar(
                title = stringResource(R.string.highlight_edit_cover),
                onBack = remember(onAction) { OnBackClick(onAction) },
            )
        },
        bottomBar = {
            BSButton(
                text = stringResource(R.string.highlight_apply_changes),
                onClick = remember(onAction) { OnSubmitClick(onAction) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_12,
                        end = BrateraTheme.dimens.defaultDimens.padding_12,
                        bottom = BrateraTheme.dimens.defaultDimens.padding_16
                    ),
                isDisabled = state.selectedCoverId == null || state.isSubmitting,
                size = BSButtonSize.Size48,
                isLoading = state.isSubmitting
            )
        },
        containerColor = BrateraTheme.colorScheme.whiteSurface
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HighlightCoverPreview(
                    coverUri = state.selectedCoverUrl ?: state.currentCoverUrl,
                    size = BrateraTheme.dimens.avatarDimens.avatarSize_96.size + BrateraTheme.dimens.avatarDimens.avatarSize_48.size,
                    onClick = NoOpAction
                )
                Spacer(Modifier.size(BrateraTheme.dimens.defaultDimens.padding_24))
                HighlightCoverSelectorRow(
                    covers = state.candidates.map { HighlightCoverCandidate(it.id, it.coverUrl, it.isAddItem) },
                    selectedCoverId = state.selectedCoverId,
                    onCoverClick = remember(state, onAction) { CoverCandidateClick(state, onAction) }
                )
            }
            if (state.isSubmitting) {
                HighlightUploadProgressOverlay(title = state.progressTitle, progress = state.progress)
            }
        }
    }
}

private fun EditHighlightCoverScreenState.select(candidate: EditHighlightCoverCandidate) = copy(
    selectedCoverId = candidate.id,
    selectedCoverUrl = candidate.coverUrl,
    selectedLocalPath = candidate.localPath,
)

/**
 * Uploads the selected cover: a gallery image as it is, a story's image first saved to a temporary
 * file that goes once uploaded. A second submit while one runs is ignored.
 */
private fun submitCover(
    context: Context,
    coroutineScope: CoroutineScope,
    coverState: MutableState<EditHighlightCoverScreenState>,
    viewModel: HighlightStoryViewModel,
    highlightItem: RealStoryUiModel.UserItem,
    uploadTitle: String,
    uploadErrorMessage: String,
    coverEditedMessage: String,
    editFailedMessage: String,
    onShowMessage: (String) -> Unit,
    onUpdated: (RealStoryUiModel.UserItem) -> Unit,
) {
    val selected = coverState.value
    if (selected.isSubmitting || selected.selectedCoverId == null) return
    coverState.value = selected.copy(isSubmitting = true, progressTitle = uploadTitle, progress = 0)
    coroutineScope.launch {
        val localPath = selected.selectedLocalPath
        val file = if (localPath != null) File(localPath) else saveCoverToFile(context, selected.selectedCoverUrl)
        if (file == null) {
            coverState.value = coverState.value.copy(isSubmitting = false)
            onShowMessage(uploadErrorMessage)
            return@launch
        }
        viewModel.uploadPhoto(file)
            .catch {
                if (localPath == null) file.delete()
                coverState.value = coverState.value.copy(isSubmitting = false)
                onShowMessage(uploadErrorMessage)
            }
            .collect(
                UploadResultCollector(
                    uploadTitle = uploadTitle,
                    deleteAfterUpload = localPath == null,
                    file = file,
                    coverUrl = selected.selectedCoverUrl.orEmpty(),
                    onShowMessage = onShowMessage,
                    uploadErrorMessage = uploadErrorMessage,
                    coverState = coverState,
                    coroutineScope = coroutineScope,
                    viewModel = viewModel,
                    highlightItem = highlightItem,
                    coverEditedMessage = coverEditedMessage,
                    onUpdated = onUpdated,
                    editFailedMessage = editFailedMessage,
                )
            )
    }
}

/** The image at [url] saved as a temporary JPEG, or null when there is none or it cannot be loaded. */
private suspend fun saveCoverToFile(context: Context, url: String?): File? {
    if (url.isNullOrBlank()) return null
    val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
    val bitmap = (Coil.imageLoader(context).execute(request).drawable as? BitmapDrawable)?.bitmap ?: return null
    return withContext(Dispatchers.IO) {
        TempStorageManager.tempStorageManagerInstance(context).createTempPictureFile().also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }
}

/** Edits the highlight to the uploaded cover [mediaId], keeping its title and stories. */
internal fun editHighlight(
    coroutineScope: CoroutineScope,
    viewModel: HighlightStoryViewModel,
    highlightItem: RealStoryUiModel.UserItem,
    onShowMessage: (String) -> Unit,
    coverEditedMessage: String,
    onUpdated: (RealStoryUiModel.UserItem) -> Unit,
    editFailedMessage: String,
    coverState: MutableState<EditHighlightCoverScreenState>,
    mediaId: Long,
    coverUrl: String,
) {
    coroutineScope.launch {
        viewModel.editHighlight(
            highlightItem.itemId,
            EditHighlightUiModel(
                title = highlightItem.title,
                coverFileId = mediaId,
                storyIds = highlightItem.stories.map { it.storyId },
            )
        )
            .catch {
                coverState.value = coverState.value.copy(isSubmitting = false)
                onShowMessage(editFailedMessage)
            }
            .collect(
                EditHighlightResultCollector(
                    onShowMessage = onShowMessage,
                    coverEditedMessage = coverEditedMessage,
                    onUpdated = onUpdated,
                    highlightItem = highlightItem,
                    coverUrl = coverUrl,
                    mediaId = mediaId,
                    editFailedMessage = editFailedMessage,
                    coverState = coverState,
                )
            )
    }
}
