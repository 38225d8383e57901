/*
 * Produces the effect that reports a sent message, carrying both the user item and the specific
 * story it concerned.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal class StoryViewModelSendMessageSuccess(
    private val item: RealStoryUiModel.UserItem,
    private val story: RealStoryUiModel.Story
) : () -> StoryEffect {

  /**
   * Both arguments go into the effect as given, with no state change.
   */
  override fun invoke(): StoryEffect = StoryEffect.SuccessSendingMessage(item, story)
}
