/*
 * Builds a Liked effect for the list item at position, with the like state for storyId set to
 * false and the current story index set to storyIndex.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.ui.user.withCurrentStoryPosition
import com.bratera.app.feature_story.preview.presenetation.ui.user.withStoryLikeState

internal class StoryViewModelLikeClear(
    private val position: Int,
    private val story: RealStoryUiModel.UserItem,
    private val storyId: Long,
    private val storyIndex: Int
) : () -> StoryEffect {

  /**
   * withCurrentStoryPosition receives the output of withStoryLikeState; storyId and storyIndex are
   * passed through here without any range check.
   */
  override fun invoke(): StoryEffect = StoryEffect.Liked(
      position = position,
      story = story
          .withStoryLikeState(
              storyId = storyId,
              isLiked = false
          )
          .withCurrentStoryPosition(storyIndex)
  )
}
