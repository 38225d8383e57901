package com.bratera.app.feature_story.create.presentation

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorHost
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

// Wires the view model, the activity launchers, the effects and the screen together.
@Composable
fun CreateStoryRoute(
    viewModel: CreateStoryViewModel,
    isFixedWidgetMode: Boolean,
    initialMediaUri: android.net.Uri?,
    initialMediaType: MediaType,
    onOpenPermissionBottomSheet: (Boolean) -> Unit,
    onShowDiscardConfirmation: (() -> Unit) -> Unit,
    onOpenAddTextSheet: (AddTextUiModel, (AddTextUiModel) -> Unit) -> Unit,
    onOpenBrushSheet: (EditBrushUiModel, (EditBrushUiModel) -> Unit) -> Unit,
    onOpenBackgroundSheet: (EditBackgroundColorUiModel, (EditBackgroundColorUiModel, Bitmap?) -> Unit) -> Unit,
    onOpenEmojiSheet: (((String) -> Unit) -> Unit),
    onOpenStickerSheet: (((Bitmap) -> Unit) -> Unit),
    onOpenProductSheet: (List<Long>, (VendorProductsUiModel.ProductEntity) -> Unit) -> Unit,
    onOpenLinkSheet: (((AddLinkUiModel) -> Unit) -> Unit),
    onOpenHashtagSheet: (List<String>, (String) -> Unit) -> Unit,
    navigateBack: () -> Unit,
) {
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val screenState = uiState.value
    // Gives long-lived callbacks the newest screen state without restarting the effects that
    // capture it.
    val currentState = rememberUpdatedState(screenState)
    val editorController = remember { mutableStateOf<CreateStoryEditorController?>(null) }
    // The event collector below is launched once per view model and context, so it reads the
    // controller through this holder. That way it always sees the latest bound editor, not the one
    // captured when the collector started.
    val currentEditorController = rememberUpdatedState(editorController.value)
    val mediaPickerContract = MediaPickerContract()
    val mediaPickerLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = mediaPickerContract,
    ) { result ->
        val finalFileUri = result.finalFileUris.firstOrNull()
        val originalContentUri = result.originalContentUris.firstOrNull()
        // A final file URI takes priority. The raw content URI is only the fallback.
        val selectedMediaUri = finalFileUri?.uri ?: originalContentUri
        val selectedMediaType = if (finalFileUri != null) {
            if (finalFileUri.isVideo) MediaType.VIDEO else MediaType.IMAGE
        } else if (originalContentUri != null) {
            // With no final file, the media type comes from the content resolver's MIME type. An
            // unknown or non-video MIME type is treated as an image.
            val mimeType = context.contentResolver.getType(originalContentUri)
            if (mimeType?.startsWith("video/") == true) MediaType.VIDEO else MediaType.IMAGE
        } else {
            // No URI at all leaves the type null, and the result below is reported as
            // unsuccessful.
            null
        }
        viewModel.onAction(
            CreateStoryAction.MediaPickerResult(
                mediaUri = selectedMediaUri,
                mediaType = selectedMediaType,
                isSuccessful = result.isSuccessful && selectedMediaUri != null,
            )
        )
    }
    val permissionLauncher =
        androidx.activity.compose.rememberLauncherForActivityResult(
            contract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val granted = permissions.isNotEmpty() && permissions.values.all { it }
            viewModel.onAction(CreateStoryAction.StoryPermissionResult(granted = granted))
        }
    BackHandler {
        viewModel.onAction(CreateStoryAction.BackClick)
    }
    // Initialization runs again whenever the mode or the initial media changes, not just on first
    // composition.
    LaunchedEffect(viewModel, isFixedWidgetMode, initialMediaUri, initialMediaType) {
        viewModel.onAction(
            CreateStoryAction.Initialize(
                isFixedWidgetMode = isFixedWidgetMode,
                initialMediaUri = initialMediaUri,
                initialMediaType = initialMediaType,
            )
        )
    }
    LaunchedEffect(viewModel, context) {
        viewModel.events.collect { event ->
            when (event) {
                is CreateStoryEvent.OpenPermissionSheet -> {
                    // The permission request and the bottom sheet are started together. The
                    // sheet's flag says whether video stories are allowed.
                    permissionLauncher.launch(
                        com.bratera.app.feature.mediapicker.utils.RequiredPermissionsUtils.requiredImagePermissions()
                    )
                    onOpenPermissionBottomSheet(event.isVideoCreateStoryAllow)
                }

                is CreateStoryEvent.LaunchMediaPicker -> {
                    // Only one file is requested, which matches the handler reading just the first
                    // URI of each list.
                    mediaPickerLauncher.launch(
                        MediaPickerOption(
                            maxFile = 1,
                            type = 3,
                        )
                    )
                }

                is CreateStoryEvent.NavigateToHome,
                is CreateStoryEvent.NavigateBack,
                -> navigateBack()

                is CreateStoryEvent.ShowDiscardConfirmation -> onShowDiscardConfirmation { navigateBack() }

                is CreateStoryEvent.RenderPublishedStorySnapshot -> Unit

                is CreateStoryEvent.PreparePublishedStorySnapshot -> Unit

                is CreateStoryEvent.OpenAddTextSheet -> onOpenAddTextSheet(
                    event.initialData,
                ) { updated ->
                    viewModel.onAction(CreateStoryAction.AddTextUpdated(updated))
                    // The view model is updated first. With no editor bound, only the view model
                    // sees the change.
                    currentEditorController.value?.applyAddText(updated)
                }

                is CreateStoryEvent.OpenBrushSheet -> onOpenBrushSheet(event.currentConfig) { updated ->
                    viewModel.onAction(CreateStoryAction.BrushUpdated(updated))
                }

                is CreateStoryEvent.OpenEmojiSheet -> {
                    onOpenEmojiSheet { emoji ->
                        currentEditorController.value?.applyEmoji(emoji)
                        // The emoji goes on the canvas and is then recorded as a committed text
                        // overlay.
                        viewModel.onAction(CreateStoryAction.AddTextOverlayCommitted(emoji))
                    }
                }

                is CreateStoryEvent.OpenStickerSheet -> {
                    onOpenStickerSheet { stickerBitmap ->
                        currentEditorController.value?.applySticker(stickerBitmap)
                    }
                }

                is CreateStoryEvent.OpenBackgroundColorSheet -> onOpenBackgroundSheet(
                    event.currentConfig,
                ) { updated, backgroundBitmap ->
                    viewModel.onAction(CreateStoryAction.BackgroundColorUpdated(updated))
                    // The background color and the optional bitmap go to the editor together. A
                    // null bitmap is passed through as given.
                    currentEditorController.value?.applyBackgroundColor(
                        color = updated.selectedColor,
                        bitmap = backgroundBitmap,
                    )
                }

                is CreateStoryEvent.OpenProductSheet -> onOpenProductSheet(
                    emptyList(),
                ) { selectedProduct ->
                    val productId = selectedProduct.productId.takeIf { it.isNotBlank() }?.toLongOrNull() ?: return@onOpenProductSheet
                    val productName =
                        com.bratera.app.feature_story.create.domain.div.StoryPresentationMapper.toText(
                            textList = selectedProduct.productTitle,
                            fallback = selectedProduct.productTag,
                        ).ifBlank { selectedProduct.productTag }
                    currentEditorController.value?.applyProductDraft(
                        productId = productId,
                        productName = productName,
                        productImageUrl = selectedProduct.productImage,
                    )
                }

                is CreateStoryEvent.OpenLinkSheet -> onOpenLinkSheet { link ->
                    currentEditorController.value?.applyLink(link)
                    // The link is applied to the editor before the view model records it.
                    viewModel.onAction(CreateStoryAction.LinkUpdated(link))
                }

                is CreateStoryEvent.OpenHashtagSheet -> onOpenHashtagSheet(
                    emptyList(),
                ) { selectedHashtag ->
                    val hashtagCommit = commitHashtagDraft(selectedHashtag) ?: return@onOpenHashtagSheet
                    viewModel.onAction(
                        CreateStoryAction.HashtagSelected(hashtagCommit.normalizedValue),
                    )
                }
            }
        }
    }

    CreateStoryScreen(
        state = screenState,
        onAction = viewModel::onAction,
    ) {
        CreateStoryEditorHost(
            modifier = Modifier.fillMaxSize(),
            mediaUri = screenState.mediaUri,
            mediaType = screenState.mediaType,
            transparencyBlur = screenState.transparencyBlur,
            onControllerChanged = { controller ->
                if (editorController.value !== controller) {
                    editorController.value?.unbind()
                }
                editorController.value = controller
            },
            onAddTextRequested = { initialData, onApplied ->
                onOpenAddTextSheet(initialData) { updated ->
                    currentEditorController.value?.applyAddText(updated)
                    // The editor is updated before the host's own callback runs.
                    onApplied(updated)
                }
            },
        )
    }

}
