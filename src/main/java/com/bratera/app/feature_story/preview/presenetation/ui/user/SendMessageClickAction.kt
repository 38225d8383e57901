/*
 * Fixes the user item so the send handler needs only the story and the message text. invoke passes
 * the message as given, with no trimming or emptiness check.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class SendMessageClickAction(
    private val onSendMessageClick: (
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        message: String
    ) -> Unit,
    private val item: RealStoryUiModel.UserItem
) : Function2<RealStoryUiModel.Story, String, Unit> {
    override fun invoke(story: RealStoryUiModel.Story, message: String) {
        onSendMessageClick(
            item, story, message
        )
    }
}
