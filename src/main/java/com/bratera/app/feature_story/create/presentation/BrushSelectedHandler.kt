/*
 * Forwards a chosen brush model to the view model as a BrushSelected action, so UI code takes a
 * one-argument function instead.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class BrushSelectedHandler(
    private val viewModel: CreateStoryViewModel
) : (EditBrushUiModel) -> Unit {
    override fun invoke(model: EditBrushUiModel) {
        viewModel.onAction(CreateStoryAction.BrushSelected(model))
    }
}
