/*
 * Adapts PhotoEditorListener to a set of optional lambdas, so a caller passes only the handlers it
 * needs, usually as named arguments, and the rest stay null. Each override forwards its arguments
 * unchanged to the lambda of the same name. When that lambda is absent, the event is ignored. The
 * class holds no state beyond these captured functions, so events may arrive in any order and any
 * number of times.
 */
package com.bratera.app.feature_story.create.presentation.ui

import android.graphics.Bitmap
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel

/**
 * A small impl to easily use [PhotoEditorListener]
 */
internal class CreateStorySheetListener(
    private val onBackgroundColorChanged: ((EditBackgroundColorUiModel, Bitmap) -> Unit)? = null,
    private val onBrushSelected: ((EditBrushUiModel) -> Unit)? = null,
    private val onEmojiClick: ((String) -> Unit)? = null,
    private val onHashtagClick: ((String) -> Unit)? = null,
    private val onStickerClick: ((Bitmap) -> Unit)? = null,
    private val onProductClicked: ((VendorProductsUiModel.ProductEntity) -> Unit)? = null,
    private val onAddLinkClick: ((AddLinkUiModel) -> Unit)? = null
) : PhotoEditorListener {
    /**
     * Each constructor property shares its name with an override. Inside the body, the bare name
     * followed by ?.invoke resolves to the nullable function property, not to this method, so the
     * call does not recurse.
     */
    override fun onBackgroundColorChanged(
        uiModel: EditBackgroundColorUiModel,
        bitmap: Bitmap
    ) {
        // The safe call turns a handler left at its null default into a no-op.
        onBackgroundColorChanged?.invoke(uiModel, bitmap)
    }

    override fun onBrushSelected(uiModel: EditBrushUiModel) {
        onBrushSelected?.invoke(uiModel)
    }

    override fun onEmojiClick(emojiUnicode: String) {
        onEmojiClick?.invoke(emojiUnicode)
    }

    override fun onHashtagClick(hashtag: String) {
        onHashtagClick?.invoke(hashtag)
    }

    override fun onStickerClick(bitmap: Bitmap) {
        onStickerClick?.invoke(bitmap)
    }

    override fun onProductClicked(productEntity: VendorProductsUiModel.ProductEntity) {
        onProductClicked?.invoke(productEntity)
    }

    override fun onAddLinkClick(addLinkUiModel: AddLinkUiModel) {
        onAddLinkClick?.invoke(addLinkUiModel)
    }
}
