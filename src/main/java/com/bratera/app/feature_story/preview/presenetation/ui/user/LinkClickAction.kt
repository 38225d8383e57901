/*
 * Fixes the user item so the link callback takes only the story and the link string. No page index
 * is involved, and the arguments are forwarded unchanged.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class LinkClickAction(
    private val onLinkClick: (
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        link: String
    ) -> Unit,
    private val item: RealStoryUiModel.UserItem
) : Function2<RealStoryUiModel.Story, String, Unit> {
    override fun invoke(story: RealStoryUiModel.Story, link: String) {
        onLinkClick(
            item, story, link
        )
    }
}
