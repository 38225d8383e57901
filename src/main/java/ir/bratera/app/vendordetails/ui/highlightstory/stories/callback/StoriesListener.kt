package ir.bratera.app.vendordetails.ui.highlightstory.stories.callback

import android.view.View
import ir.bratera.app.common.RealStoryUiModel

interface StoriesListener {
    /**
     * adapterPosition indexes into storyArray, which holds only items that have stories.
     */
    fun onStoryClicked(
        storyArray: ArrayList<RealStoryUiModel.UserItem>,
        adapterPosition: Int,
        view: View
    )

    fun onCreateHighlightClicked()
}
