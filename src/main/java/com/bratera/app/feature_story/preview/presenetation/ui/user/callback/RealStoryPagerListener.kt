package com.bratera.app.feature_story.preview.presenetation.ui.user.callback

/**
 * Sets the progress timer of a story to the given duration in seconds.
 */
interface RealStoryPagerListener {
    /**
     * Callers that omit startProgress pass false.
     */
    fun setProgressTimer(second : Float, startProgress: Boolean = false)
}
