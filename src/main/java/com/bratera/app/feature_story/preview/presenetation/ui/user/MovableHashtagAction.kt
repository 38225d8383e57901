/*
 * Click callback that passes an already built HashtagEntity unchanged to the handler, unlike
 * FixedHashtagAction, which builds one from a Hashtag.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class MovableHashtagAction(
    private val onHashtagClick: (RealStoryUiModel.Story.HashtagEntity) -> Unit,
    private val hashtag: RealStoryUiModel.Story.HashtagEntity,
) : () -> Unit {
    override fun invoke() = onHashtagClick(hashtag)
}
