/*
 * Callback for taps on story list items; every method but onStoryClicked has an empty default, so
 * implementers override only what they need.
 */
package ir.bratera.app.realstory.common.customview.stories.callback

import android.view.View
import ir.bratera.app.realstory.domain.model.RealStoryUiModel

interface StoriesListener {
    fun onAddStoryClicked() {}
    fun onStoryClicked(
        storyArray: ArrayList<RealStoryUiModel.UserItem>,
        adapterPosition: Int,
        view: View,
    )

    fun onFeedStoryClicked() {}
    fun onCreateHighlightClicked() {}
}
