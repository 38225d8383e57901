/*
 * Binds a page index and a user item to the three-argument highlight callback, so the UI can call
 * it with only the story. invoke forwards all three values unchanged.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class CreateHighlightClickAction(
    private val onCreateHighlightClick: (
        page: Int,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story
    ) -> Unit,
    private val page: Int,
    private val item: RealStoryUiModel.UserItem
) : Function1<RealStoryUiModel.Story, Unit> {
    override fun invoke(story: RealStoryUiModel.Story) {
        onCreateHighlightClick(
            page, item, story
        )
    }
}
