/*
 * Fixes the user item so the hashtag callback can be called with just the story and the tapped
 * hashtag entity. Unlike the page-bound actions, this one captures no page index and forwards
 * none.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class HashtagClickAction(
    private val onHashtagClick: (
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        hashtag: RealStoryUiModel.Story.HashtagEntity
    ) -> Unit,
    private val item: RealStoryUiModel.UserItem
) : Function2<RealStoryUiModel.Story, RealStoryUiModel.Story.HashtagEntity, Unit> {
    override fun invoke(
        story: RealStoryUiModel.Story,
        hashtag: RealStoryUiModel.Story.HashtagEntity
    ) {
        onHashtagClick(
            item, story, hashtag
        )
    }
}
