/*
 * Sets a user item's follow flag to true and reports it as an UnFollow effect at the given
 * position.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class StoryViewModelUnFollowSet(
    private val story: RealStoryUiModel.UserItem,
    private val position: Int
) : () -> StoryEffect {

  override fun invoke(): StoryEffect {
    // The passed object itself is changed, so other references see isFollowed true after invoke.
    story.isFollowed = true
    return StoryEffect.UnFollow(
        position,
        story
    )
  }
}
