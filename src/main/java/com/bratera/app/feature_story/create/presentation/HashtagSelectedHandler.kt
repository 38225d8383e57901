/*
 * Wraps a selected hashtag string in an action for the view model, without checking or trimming
 * the text first.
 */
package com.bratera.app.feature_story.create.presentation

import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel

internal class HashtagSelectedHandler(
    private val viewModel: CreateStoryViewModel
) : (String) -> Unit {
    override fun invoke(hashtag: String) {
        viewModel.onAction(CreateStoryAction.HashtagSelected(hashtag))
    }
}
