/*
 * Wraps the view model as a two-argument function, so UI code can pass it where a background
 * callback is expected.
 */
package com.bratera.app.feature_story.create.presentation

import android.graphics.Bitmap

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class BackgroundChangedHandler(
    private val viewModel: CreateStoryViewModel
) : (EditBackgroundColorUiModel, Bitmap) -> Unit {
    override fun invoke(model: EditBackgroundColorUiModel, bitmap: Bitmap) {
        // Both the color model and the bitmap go into one action unchanged.
        viewModel.onAction(CreateStoryAction.BackgroundChanged(model, bitmap))
    }
}
