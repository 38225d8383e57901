/*
 * Sets a user item's follow flag to the given value and reports it as a Follow effect at the given
 * position.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class StoryViewModelFollowValue(
    private val story: RealStoryUiModel.UserItem,
    private val position: Int,
    private val value: Boolean
) : () -> StoryEffect {

  override fun invoke(): StoryEffect {
    // Assigned on the passed object itself, so every other reference to this UserItem sees the new
    // flag too.
    story.isFollowed = value
    return StoryEffect.Follow(
        position,
        story
    )
  }
}
