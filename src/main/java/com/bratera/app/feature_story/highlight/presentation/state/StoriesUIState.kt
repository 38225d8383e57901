/*
 * Four story-list states: Loading, ShowStories with a read-only list, LoadingFailed with a
 * non-null message, and EmptyStories as a separate case.
 */
package com.bratera.app.feature_story.highlight.presentation.state

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed class StoriesUIState {
    object Loading : StoriesUIState()

    class ShowStories(val stories: List<RealStoryUiModel.Story>) : StoriesUIState()

    class LoadingFailed(val message: String) : StoriesUIState()

    object EmptyStories : StoriesUIState()
}
