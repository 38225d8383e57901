/*
 * Holds the page index and user item so a like handler only has to supply the story and an Int
 * pressState. invoke passes page, item, story and pressState in the callback's order.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class LikeClickAction(
    private val onLikeClick: (
        page: Int,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        pressState: Int
    ) -> Unit,
    private val page: Int,
    private val item: RealStoryUiModel.UserItem
) : Function2<RealStoryUiModel.Story, Int, Unit> {
    override fun invoke(story: RealStoryUiModel.Story, pressState: Int) {
        onLikeClick(
            page, item, story, pressState
        )
    }
}
