/*
 * Declares the events that the story photo editor reports back to its host, each carrying the
 * chosen model, text or bitmap.
 */
package com.bratera.app.feature_story.create.presentation.ui.callback

import android.graphics.Bitmap
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel

/**
 * None of the seven methods has a default body, so a direct implementer must override all of them.
 * CreateStorySheetListener implements each one and lets its caller supply only some.
 */
interface PhotoEditorListener {
    fun onBackgroundColorChanged(uiModel: EditBackgroundColorUiModel, bitmap: Bitmap)
    fun onBrushSelected(uiModel: EditBrushUiModel)
    fun onEmojiClick(emojiUnicode: String)
    fun onHashtagClick(hashtag: String)
    fun onStickerClick(bitmap: Bitmap)
    fun onProductClicked(productEntity: VendorProductsUiModel.ProductEntity)
    fun onAddLinkClick(addLinkUiModel: AddLinkUiModel)
}
