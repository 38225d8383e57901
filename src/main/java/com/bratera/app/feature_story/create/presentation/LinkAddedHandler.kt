/*
 * Sends an added link to the view model as a LinkAdded action, so the UI holds only a one-argument
 * function.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class LinkAddedHandler(
    private val viewModel: CreateStoryViewModel
) : (AddLinkUiModel) -> Unit {
    override fun invoke(link: AddLinkUiModel) {
        viewModel.onAction(CreateStoryAction.LinkAdded(link))
    }
}
