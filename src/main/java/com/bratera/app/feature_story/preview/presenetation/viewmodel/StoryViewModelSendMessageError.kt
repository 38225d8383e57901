/*
 * Provides a stateless factory for the effect that is emitted when sending a message fails.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect

internal object StoryViewModelSendMessageError : () -> StoryEffect {
  /**
   * The message text is a fixed literal, not looked up from resources.
   */
  override fun invoke(): StoryEffect = StoryEffect.ErrorSendingMessage("پیامت ارسال نشد")
}
