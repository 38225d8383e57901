/*
 * Forwards removal of the embedded link as a no-argument callback; every call sends the same
 * view-model action.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class EmbeddedLinkRemovedHandler(
    private val viewModel: CreateStoryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(CreateStoryAction.EmbeddedLinkRemoved)
    }
}
