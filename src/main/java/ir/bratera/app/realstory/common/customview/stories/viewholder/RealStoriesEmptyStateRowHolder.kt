/*
 * Binds the empty-state row: a feed link that reports taps through StoriesListener, and a
 * horizontal list of placeholder items from FakeStoryAdapter.
 */
package ir.bratera.app.realstory.common.customview.stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import ir.bratera.app.databinding.ItemEmptyStateRealStoryBinding
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.remotconfig.model.items.RealStoryConfig

class RealStoriesEmptyStateRowHolder(
    private val view: ItemEmptyStateRealStoryBinding,
    private val feedConfig: RealStoryConfig.Feed,
    private val listener: StoriesListener,
) :
    RecyclerView.ViewHolder(view.root) {

    fun bind() {
        view.feedView.text = "گشتن در استوری‌ها"
        view.feedView.setOnClickListener {
            listener.onFeedStoryClicked()
        }

        view.itemsRecyclerView.run {
            horizontalLinearLayoutManager(itemView.context)
            adapter = FakeStoryAdapter()
            // Stops further layout and scroll calls so the placeholders stay still; this comes
            // after setting the adapter, since setting an adapter lifts the suppression.
            suppressLayout(true)
        }
    }
}
