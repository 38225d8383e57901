/*
 * Lets a pager item report a progress duration in seconds.
 */
package ir.bratera.app.realstory.presentation.ui.callback

interface RealStoryPagerListener {
    /**
     * startProgress defaults to false.
     */
    fun setProgressTimer(second: Float, startProgress: Boolean = false)
}
