package com.bratera.app.feature_story.preview.presenetation.ui

import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import kotlinx.coroutines.delay

/**
 * Waits briefly, shows the shimmer and requests the user's stories.
 */
internal suspend fun StoriesFragment.loadStories() {
    delay(500L)
    showShimmer()
    // userId and storyId must already be set here; either being null throws before the intent is
    // sent.
    viewModel.sendIntent(
        intent = StoryIntent.GetUserStories(
            userId = userId!!.toLong(),
            currentStoryId = storyId!!.toLong(),
            comesFrom = comesFrom
        )
    )
}
