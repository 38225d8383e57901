/*
 * Shows the feed row's "more" text from the feed story config and forwards a click on that text to
 * the stories listener.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemFeedRealStoryBinding
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class RealStoriesFeedRowHolder constructor(
    private val view: ItemFeedRealStoryBinding, private val feedConfig: RealStoryConfig.Feed, private val listener: StoriesListener
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Sets both the text and the click listener again each time the holder is bound.
     */
    fun bind() {
        view.textView.text = feedConfig.more_title
        view.textView.setOnClickListener {
            listener.onFeedStoryClicked()
        }
    }
}
