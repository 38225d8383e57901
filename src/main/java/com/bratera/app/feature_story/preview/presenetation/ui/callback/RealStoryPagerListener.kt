/*
 * Lets a story page report its progress timing to the pager host.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.callback

interface RealStoryPagerListener {
    fun setProgressTimer(
        second: Float,
        startProgress: Boolean = false
    )
}
