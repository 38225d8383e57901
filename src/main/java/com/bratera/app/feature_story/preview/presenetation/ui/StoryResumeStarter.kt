/*
 * Restarts the fragment's story holder if present; otherwise does nothing.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

internal class StoryResumeStarter(
    private val fragment: StoriesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.storyHolder?.startStory()
    }
}
