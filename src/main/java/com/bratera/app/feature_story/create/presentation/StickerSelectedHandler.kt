/*
 * Forwards a sticker bitmap to the view model as a StickerSelected action; the bitmap is passed on
 * as is.
 */
package com.bratera.app.feature_story.create.presentation

import android.graphics.Bitmap

import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class StickerSelectedHandler(
    private val viewModel: CreateStoryViewModel
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.onAction(CreateStoryAction.StickerSelected(bitmap))
    }
}
