/*
 * Captures the page index and user item so the more-options callback can be triggered with just
 * the story. invoke forwards page, item and story in that order.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class MoreClickAction(
    private val onMoreClick: (
        page: Int,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story
    ) -> Unit,
    private val page: Int,
    private val item: RealStoryUiModel.UserItem
) : Function1<RealStoryUiModel.Story, Unit> {
    override fun invoke(story: RealStoryUiModel.Story) {
        onMoreClick(
            page, item, story
        )
    }
}
