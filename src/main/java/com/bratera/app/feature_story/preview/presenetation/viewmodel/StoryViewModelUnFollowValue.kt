/*
 * Reports an UnFollow effect at the given position after setting the item's follow flag to the
 * inverse of value.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class StoryViewModelUnFollowValue(
    private val story: RealStoryUiModel.UserItem,
    private val position: Int,
    private val value: Boolean
) : () -> StoryEffect {

  override fun invoke(): StoryEffect {
    // Inverted: value true gives isFollowed false, and value false gives isFollowed true.
    story.isFollowed = !value
    return StoryEffect.UnFollow(
        position,
        story
    )
  }
}
