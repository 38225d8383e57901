/*
 * Marks a user item as not followed and wraps it in a Follow effect for the given list position.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class StoryViewModelFollowClear(
    private val story: RealStoryUiModel.UserItem,
    private val position: Int
) : () -> StoryEffect {

  override fun invoke(): StoryEffect {
    // Assigned on the passed object itself, so any other holder of this UserItem also sees
    // isFollowed false after invoke.
    story.isFollowed = false
    return StoryEffect.Follow(
        position,
        story
    )
  }
}
