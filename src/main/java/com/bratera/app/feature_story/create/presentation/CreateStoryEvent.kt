/*
 * Defines the closed set of events for creating a story, each either a payload-free data object or
 * a data class carrying the bitmap, UI model, URI, ID list, path or text that the event needs.
 */
package com.bratera.app.feature_story.create.presentation

import android.graphics.Bitmap
import android.net.Uri
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel

/**
 * Because the interface is sealed, adding a subtype makes every exhaustive `when` over
 * CreateStoryEvent fail to compile until it handles the new case.
 */
sealed interface CreateStoryEvent {

    data class SetBackground(val bitmap: Bitmap) : CreateStoryEvent
    /**
     * As data objects, Undo and Redo each have a single instance that compares equal only to
     * itself.
     */
    data object Undo : CreateStoryEvent
    data object Redo : CreateStoryEvent
    data class OpenMediaPicker(val option: MediaPickerOption) : CreateStoryEvent
    data class SetBrush(val model: EditBrushUiModel) : CreateStoryEvent
    data class AddTextToEditor(val model: AddTextUiModel) : CreateStoryEvent
    data class AddEmojiToEditor(val emoji: String) : CreateStoryEvent
    data class AddStickerToEditor(val bitmap: Bitmap) : CreateStoryEvent

    data object PrepareStoryForPublish : CreateStoryEvent

    data class OpenPermissionBottomSheet(val shouldCloseCurrentScreen: Boolean) : CreateStoryEvent

    data object RequestStoryPermission : CreateStoryEvent

    data object ShowDiscardConfirmation : CreateStoryEvent
    data object NavigateBack : CreateStoryEvent
    // Overlays
    data object BringToFront : CreateStoryEvent
    data object OpenSelectStickerSheet : CreateStoryEvent
    data object OpenSelectEmojiSheet : CreateStoryEvent
    /**
     * The hashtags already selected travel with the event, and the type allows an empty list.
     */
    data class OpenSelectHashtagSheet(val selectedHashtags: List<String>) : CreateStoryEvent
    /**
     * Products are identified here only by Long IDs, while AddProductOverlay carries a full
     * product entity.
     */
    data class OpenSelectProductSheet(val selectedProductIds: List<Long>) : CreateStoryEvent
    data class AddProductOverlay(val product: VendorProductsUiModel.ProductEntity) : CreateStoryEvent
    data class AddImageOverlay(val uri: Uri) : CreateStoryEvent
    data object OpenAddLinkSheet : CreateStoryEvent
    data class AddLinkOverlay(val link: AddLinkUiModel) : CreateStoryEvent
    data class AddHashtagOverlay(val hashtag: String) : CreateStoryEvent

    // Edit Sheets
    data class OpenEditBrushSheet(val model: EditBrushUiModel) : CreateStoryEvent
    data class OpenEditBackgroundSheet(val model: EditBackgroundColorUiModel) : CreateStoryEvent
    /**
     * The model defaults to null, so OpenAddTextSheet() is valid with no argument.
     */
    data class OpenAddTextSheet(val model: AddTextUiModel? = null) : CreateStoryEvent

    /**
     * The file is identified by a plain String path, unlike AddImageOverlay, which takes a Uri.
     */
    data class DeleteLocalVideoFile(val path: String) : CreateStoryEvent

    data class StoryCreated(val message: String) : CreateStoryEvent
    /**
     * isError defaults to true, so ShowMessage(text) is flagged as an error unless false is
     * passed.
     */
    data class ShowMessage(val message: String, val isError: Boolean = true) : CreateStoryEvent
}
