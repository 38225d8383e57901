// Stand-in for the multiprogressbar library (com.genius.multiprogressbar), which no package registry serves. Only
// what the old story screen (ir.bratera.app.story.StoryFragment) calls: its step listener and pause / restart /
// resume, under the names that screen uses. The filling is done by the app's own story progress bar.
package com.genius.multiprogressbar

import android.content.Context
import android.util.AttributeSet
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar as StoryProgressBar

/** A one-step story progress bar: the old story screen shows one story per page. */
class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StoryProgressBar(context, attrs, defStyleAttr) {

    /** Told the index of the step now shown; past the last step when the last one has filled. */
    interface c_2 {
        fun r2(segmentIndex: Int)
    }

    init {
        setProgressStepsCount(1)
    }

    fun setListener(listener: c_2?) {
        setListener(listener?.let {
            object : ProgressStepChangeListener {
                override fun onProgressStepChange(newStep: Int) = it.r2(newStep)
            }
        })
        setFinishListener(listener?.let {
            object : ProgressFinishListener {
                override fun onProgressFinished() = it.r2(currentStep + 1)
            }
        })
    }

    /** Pauses filling. */
    fun p() = pause()

    /** Empties the current step. */
    fun k() = clear()

    /** Fills the current step from where it stands. */
    fun q() = start()
}
