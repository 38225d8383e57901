package ir.bratera.app.story.customView

import android.content.Context
import android.util.AttributeSet
import com.bratera.app.feature_story.utils.progressbar.MultiProgressBar as StoryProgressBar

/**
 * The older story screens' name for [StoryProgressBar] (their layouts name this class); it adds
 * nothing but the listener types under this name.
 */
class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : StoryProgressBar(context, attrs, defStyleAttr) {

    interface ProgressStepChangeListener : StoryProgressBar.ProgressStepChangeListener

    interface ProgressFinishListener : StoryProgressBar.ProgressFinishListener
}
