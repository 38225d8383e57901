/*
 * Supplies a ViewError callback that drops every error, with no effect and no rethrow.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.ViewError

internal object StoryViewModelStorySeenError : (ViewError) -> Unit {
  override fun invoke(p1: ViewError) {
    // The error is ignored.
  }
}
