/*
 * Defines every input the create-story screen can receive as one sealed type, so a `when` over it
 * can cover each case exhaustively. Gestures that need no data are data objects. Outcomes that
 * carry data are data classes: picked media, permission results, editor models, bitmaps, upload
 * progress and a prepared publish file. Several variants override toString to print their name and
 * properties in the usual data-class form.
 */
package com.bratera.app.feature_story.create.presentation

import android.graphics.Bitmap
import android.net.Uri
import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import java.io.File

/**
 * Actions sent to the create-story screen.
 */
sealed interface CreateStoryAction {
    /**
     * The initial media URI may be null, but a media type is still required, so a handler gets a
     * type even when no media was passed in.
     */
    data class Initialize(
        val isFixedWidgetMode: Boolean,
        val initialMediaUri: Uri?,
        val initialMediaType: MediaType
    ) : CreateStoryAction

    data object OpenGalleryClick : CreateStoryAction
    data object BackgroundClick : CreateStoryAction
    data object UndoClick : CreateStoryAction
    data object RedoClick : CreateStoryAction

    data object AddTextClick : CreateStoryAction
    data object BrushClick : CreateStoryAction
    data object StickerClick : CreateStoryAction
    data object EmojiClick : CreateStoryAction
    data object AddLinkClick : CreateStoryAction
    data object AddProductClick : CreateStoryAction
    data object BringToFrontClick : CreateStoryAction
    data object HashtagClick : CreateStoryAction
    data class EmojiSelected(val emoji: String) : CreateStoryAction{
        override fun toString(): String {
            return "EmojiSelected(emoji=$emoji)"
        }
    }

    data class TextAdded(val model: AddTextUiModel) : CreateStoryAction

    /**
     * Success is reported as its own flag, apart from the nullable uri and mediaType, so a handler
     * must check all three rather than infer success from a non-null uri.
     */
    data class MediaPickerResult(
        val uri: Uri?,
        val mediaType: MediaType?,
        val isSuccessful: Boolean
    ) : CreateStoryAction{
        override fun toString(): String {
            return "MediaPickerResult(uri=$uri, mediaType=$mediaType, isSuccessful=$isSuccessful)"
        }
    }
    data object BackClick : CreateStoryAction
    data object ConfirmDiscardClick : CreateStoryAction
    data object PublishClick : CreateStoryAction


    data class StoryPermissionResult(val isGranted: Boolean) : CreateStoryAction{
        override fun toString(): String {
            return "StoryPermissionResult(isGranted=$isGranted)"
        }
    }

    /**
     * Carries both the chosen colour model and a rendered Bitmap, so the background can be applied
     * without regenerating the image from the model.
     */
    data class BackgroundChanged(
        val model: EditBackgroundColorUiModel,
        val bitmap: Bitmap
    ) : CreateStoryAction

    data class BrushSelected(val model: EditBrushUiModel) : CreateStoryAction

    data class StickerSelected(val bitmap: Bitmap) : CreateStoryAction

    data class HashtagSelected(val hashtag: String) : CreateStoryAction {
        override fun toString(): String {
            return "HashtagSelected(hashtag=$hashtag)"
        }
    }

    data class HashtagRemoved(val hashtag: String) : CreateStoryAction {
        override fun toString(): String {
            return "HashtagRemoved(hashtag=$hashtag)"
        }
    }

    data class LinkAdded(val link: AddLinkUiModel) : CreateStoryAction
    data object LinkRemoved : CreateStoryAction

    data class ProductSelected(val product: VendorProductsUiModel.ProductEntity) : CreateStoryAction

    /**
     * Removal needs only the Long id, while ProductSelected carries the whole product entity.
     */
    data class ProductRemoved(val productId: Long) : CreateStoryAction {
        override fun toString(): String {
            return "ProductRemoved(productId=$productId)"
        }
    }

    /**
     * These three carry no payload, unlike HashtagRemoved and ProductRemoved, which name the item
     * to remove.
     */
    data object EmbeddedHashtagRemoved : CreateStoryAction
    data object EmbeddedLinkRemoved : CreateStoryAction
    data object EmbeddedProductRemoved : CreateStoryAction

    /**
     * Progress arrives as a bare Float; this type enforces no range on it.
     */
    data class UploadProgressChanged(val progress: Float) : CreateStoryAction {
        override fun toString(): String {
            return "UploadProgressChanged(progress=$progress)"
        }
    }

    /**
     * Reports an editor save failure without any error detail.
     */
    data object EditorSaveFailed : CreateStoryAction
    /**
     * The file is always present, but the story metadata may be null.
     */
    data class PreparedPublishFile(
        val file: File,
        val metadata: CreateStoryUiModelRequest.StoryData?
    ) : CreateStoryAction
}
