/*
 * Callbacks from highlight rows: open the story viewer at a list position, or start creating a
 * highlight.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.stories.callback

import android.view.View
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel

interface StoriesListener {
    fun onStoryClicked(
        storyArray: ArrayList<RealStoryUiModel.UserItem>,
        adapterPosition: Int,
        view: View
    )

    fun onCreateHighlightClicked()
}
