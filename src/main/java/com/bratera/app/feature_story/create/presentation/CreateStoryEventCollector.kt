/*
 * Turns each create-story event from a flow into one side effect: a permission request, the media
 * picker, a snackbar, a bottom sheet, navigation back, a file deletion or a call on the editor
 * controller. Events that open a sheet pass it a handler built only from the view model, while the
 * matching Add or Set events apply results to the controller. The screen state and the controller
 * are held as State and read inside emit for each event, not at construction. Publishing goes
 * through the controller and reports back to the view model with either the prepared file or a
 * failure action.
 */
package com.bratera.app.feature_story.create.presentation

import android.content.Context
import android.graphics.Bitmap

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State

import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

/**
 * As a FlowCollector, emit is called once for each event, in the order the flow emits them.
 */
internal class CreateStoryEventCollector(
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val onOpenPermissionBottomSheet: (shouldCloseCurrentScreen: Boolean) -> Unit,
    private val mediaPickerLauncher: ManagedActivityResultLauncher<MediaPickerOption, MediaPickerResult>,
    private val navigateBack: () -> Unit,
    private val onShowDiscardConfirmation: (onDiscard: () -> Unit) -> Unit,
    private val viewModel: CreateStoryViewModel,
    private val context: Context,
    private val onOpenAddTextSheet: (AddTextUiModel?, (AddTextUiModel) -> Unit) -> Unit,
    private val onOpenBrushSheet: (EditBrushUiModel, (EditBrushUiModel) -> Unit) -> Unit,
    private val onOpenEmojiSheet: ((String) -> Unit) -> Unit,
    private val onOpenStickerSheet: ((Bitmap) -> Unit) -> Unit,
    private val onOpenBackgroundSheet: (EditBackgroundColorUiModel, (EditBackgroundColorUiModel, Bitmap) -> Unit) -> Unit,
    private val onOpenProductSheet: (List<Long>, (VendorProductsUiModel.ProductEntity) -> Unit) -> Unit,
    private val onOpenLinkSheet: ((AddLinkUiModel) -> Unit) -> Unit,
    private val onOpenHashtagSheet: (List<String>, (String) -> Unit) -> Unit,
    private val currentStateDelegate: State<CreateStoryScreenState>,
    private val currentEditorControllerDelegate: State<CreateStoryEditorController?>
) : FlowCollector<CreateStoryEvent> {
    override suspend fun emit(value: CreateStoryEvent) {
        when (value) {
            CreateStoryEvent.RequestStoryPermission -> {
                // The launcher takes an array of permission names and returns a map from each name
                // to whether it was granted, so the permissions are turned into a list and then
                // into that array.
                permissionLauncher.launch(Permission.StoryPermissions.permissions.toList().toTypedArray())
            }

            is CreateStoryEvent.OpenPermissionBottomSheet -> {
                onOpenPermissionBottomSheet(value.shouldCloseCurrentScreen)
            }

            is CreateStoryEvent.OpenMediaPicker -> {
                mediaPickerLauncher.launch(value.option)
            }

            CreateStoryEvent.NavigateBack -> navigateBack()
            CreateStoryEvent.ShowDiscardConfirmation -> {
                // The collector only shows the confirmation; ConfirmDiscardClick reaches the view
                // model only if the UI runs the lambda it was given, so dismissing the dialog
                // sends nothing.
                onShowDiscardConfirmation {
                    viewModel.onAction(CreateStoryAction.ConfirmDiscardClick)
                }
            }

            CreateStoryEvent.PrepareStoryForPublish -> {
                val mediaUri = currentStateOf(currentStateDelegate).mediaUri
                val controller = currentEditorControllerOf(currentEditorControllerDelegate)
                // Both the media URI and the editor controller must be present; if either is null
                // no file is prepared and EditorSaveFailed is sent instead.
                if (mediaUri == null || controller == null) {
                    viewModel.onAction(CreateStoryAction.EditorSaveFailed)
                } else {
                    // The controller builds the publish file from the media plus the media type,
                    // fixed-widget flag and embedded link, each read from the current screen
                    // state, and returns either a result holding file and metadata, or null.
                    val preparedFile = controller.preparePublishFile(
                        mediaUri = mediaUri,
                        mediaType = currentStateOf(currentStateDelegate).mediaType,
                        isFixedWidgetMode = currentStateOf(currentStateDelegate).isFixedWidgetMode,
                        embeddedLink = currentStateOf(currentStateDelegate).embeddedLink
                    )
                    // A null result is treated like missing inputs, so each path through this
                    // branch ends with one action to the view model: PreparedPublishFile or
                    // EditorSaveFailed.
                    if (preparedFile != null) {
                        viewModel.onAction(
                            CreateStoryAction.PreparedPublishFile(
                                file = preparedFile.file,
                                metadata = preparedFile.metadata
                            )
                        )
                    } else {
                        viewModel.onAction(CreateStoryAction.EditorSaveFailed)
                    }
                }
            }

            is CreateStoryEvent.DeleteLocalVideoFile -> {
                // Deletes the local file at the path carried by the event; nothing is sent back to
                // the view model afterwards.
                File(value.path).delete()
            }

            is CreateStoryEvent.StoryCreated -> {
                // The snackbar is built and shown before navigateBack, so the success message
                // appears as the screen is left.
                BSSnackbar(context)
                    .create(value.message, BSSnackbarType.SUCCESS)
                    .show()
                navigateBack()
            }

            is CreateStoryEvent.ShowMessage -> {
                BSSnackbar(context)
                    .create(
                        value.message,
                        if (value.isError) {
                            // isError picks the style: true shows ERROR, false shows SUCCESS, so
                            // every message not flagged as an error is styled as a success.
                            BSSnackbarType.ERROR
                        } else {
                            BSSnackbarType.SUCCESS
                        }
                    )
                    .show()
            }

            is CreateStoryEvent.AddImageOverlay -> currentEditorControllerOf(currentEditorControllerDelegate)?.addImage(value.uri)
            is CreateStoryEvent.OpenAddTextSheet -> {
                // value.model may be null, as the sheet's parameter type allows; the callback
                // holds only the view model, and the editor is changed only by the separate
                // AddTextToEditor event.
                onOpenAddTextSheet(
                    value.model,
                    TextAddedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddTextToEditor -> currentEditorControllerOf(currentEditorControllerDelegate)?.addText(value.model)
            is CreateStoryEvent.OpenEditBrushSheet -> {
                // The brush sheet gets the current brush model and a view-model handler; SetBrush
                // later applies the choice to the controller.
                onOpenBrushSheet(
                    value.model,
                    BrushSelectedHandler(viewModel)
                )
            }

            is CreateStoryEvent.SetBrush -> currentEditorControllerOf(currentEditorControllerDelegate)?.setBrush(value.model)
            CreateStoryEvent.OpenSelectEmojiSheet -> {
                // Emoji and sticker sheets take no starting value, only a handler;
                // AddEmojiToEditor and AddStickerToEditor carry the picked value to the
                // controller.
                onOpenEmojiSheet(
                    EmojiSelectedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddEmojiToEditor -> currentEditorControllerOf(currentEditorControllerDelegate)?.addEmoji(value.emoji)
            CreateStoryEvent.OpenSelectStickerSheet -> {
                onOpenStickerSheet(
                    StickerSelectedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddStickerToEditor -> currentEditorControllerOf(currentEditorControllerDelegate)?.addSticker(value.bitmap)
            is CreateStoryEvent.OpenEditBackgroundSheet -> {
                // The background handler takes both a colour model and a Bitmap, while
                // SetBackground passes only the bitmap to the controller.
                onOpenBackgroundSheet(
                    value.model,
                    BackgroundChangedHandler(viewModel)
                )
            }

            is CreateStoryEvent.SetBackground -> currentEditorControllerOf(currentEditorControllerDelegate)?.setBackground(value.bitmap)
            // Like the overlay calls, these use a safe call, so undo, redo and bring-to-front do
            // nothing while no controller is set.
            CreateStoryEvent.Undo -> currentEditorControllerOf(currentEditorControllerDelegate)?.undo()
            CreateStoryEvent.Redo -> currentEditorControllerOf(currentEditorControllerDelegate)?.redo()
            CreateStoryEvent.BringToFront -> currentEditorControllerOf(currentEditorControllerDelegate)?.bringToFront()
            is CreateStoryEvent.OpenSelectProductSheet -> {
                // The already selected product ids go to the sheet with the handler;
                // AddProductOverlay later gives the controller a removal handler, also built from
                // the view model.
                onOpenProductSheet(
                    value.selectedProductIds,
                    ProductSelectedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddProductOverlay -> currentEditorControllerOf(currentEditorControllerDelegate)?.addProduct(
                product = value.product,
                onRemove = EmbeddedProductRemovedHandler(viewModel)
            )
            CreateStoryEvent.OpenAddLinkSheet -> {
                // The link sheet gets no starting value; AddLinkOverlay, like the product and
                // hashtag overlays, passes the controller an onRemove handler built from the view
                // model.
                onOpenLinkSheet(
                    LinkAddedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddLinkOverlay -> currentEditorControllerOf(currentEditorControllerDelegate)?.addLink(
                link = value.link,
                onRemove = EmbeddedLinkRemovedHandler(viewModel)
            )
            is CreateStoryEvent.OpenSelectHashtagSheet -> {
                // Selected hashtags are passed as strings, and the handler receives one String per
                // call.
                onOpenHashtagSheet(
                    value.selectedHashtags,
                    HashtagSelectedHandler(viewModel)
                )
            }

            is CreateStoryEvent.AddHashtagOverlay -> currentEditorControllerOf(currentEditorControllerDelegate)?.addHashtag(
                hashtag = value.hashtag,
                onRemove = EmbeddedHashtagRemovedHandler(viewModel)
            )
        }
    }
}
