package com.bratera.app.feature_story.preview.presenetation.viewmodel

/**
 * Success callback that does nothing, so the Boolean outcome never reaches the UI.
 */
internal object StoryViewModelStorySeenSuccess : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // The result is ignored.
  }
}
