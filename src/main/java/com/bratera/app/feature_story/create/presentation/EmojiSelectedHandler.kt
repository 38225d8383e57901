/*
 * Wraps a chosen emoji string in an action for the view model; the string goes through unchecked,
 * even if empty.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class EmojiSelectedHandler(
    private val viewModel: CreateStoryViewModel
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        viewModel.onAction(CreateStoryAction.EmojiSelected(emoji))
    }
}
