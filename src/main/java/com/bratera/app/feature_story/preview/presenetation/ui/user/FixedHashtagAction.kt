/*
 * Click callback that wraps a Hashtag model into a HashtagEntity and forwards it to the supplied
 * handler.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal class FixedHashtagAction(
    private val onHashtagClick: (RealStoryUiModel.Story.HashtagEntity) -> Unit,
    private val hashtag: RealStoryUiModel.Story.Hashtag,
    private val tag: String,
) : () -> Unit {
    override fun invoke() = onHashtagClick(
        RealStoryUiModel.Story.HashtagEntity(
            id = hashtag.id ?: 0L,
            hashtag = tag,
        ),
    )
}
