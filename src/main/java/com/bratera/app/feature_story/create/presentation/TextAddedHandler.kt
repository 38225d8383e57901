/*
 * Forwards a text model from the editor to the view model as a TextAdded action, so UI code can
 * take a one-argument function instead.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class TextAddedHandler(
    private val viewModel: CreateStoryViewModel
) : (AddTextUiModel) -> Unit {
    override fun invoke(model: AddTextUiModel) {
        viewModel.onAction(CreateStoryAction.TextAdded(model))
    }
}
