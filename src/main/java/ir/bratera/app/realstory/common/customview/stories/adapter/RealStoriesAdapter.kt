/*
 * An adapter for the stories row, whose item list mixes story entries with two marker values: the
 * inherited loading marker and the local empty-state marker. Each position's view type comes from
 * the marker it holds or, for real items, from the StoriesType given at construction.
 * onCreateViewHolder builds one holder per type, sizing story cells to a fraction of the screen
 * width, and onBindViewHolder hands story holders the item list. onItemMove reorders items for
 * dragging, and highlight holders receive whatever ItemTouchHelper addTouchHelper set before they
 * were created.
 */
package ir.bratera.app.realstory.common.customview.stories.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.realstory.domain.model.RealStoryUiModel
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemEmptyStateRealStoryBinding
import ir.bratera.app.databinding.ItemRealStoryBinding
import ir.bratera.app.realstory.common.customview.stories.callback.StoriesListener
import ir.bratera.app.realstory.common.customview.stories.utils.StoriesType
import ir.bratera.app.realstory.common.customview.stories.viewholder.RealStoriesEmptyStateRowHolder
import ir.bratera.app.realstory.common.customview.stories.viewholder.RealStoriesHighlightsHolder
import ir.bratera.app.realstory.common.customview.stories.viewholder.RealStoryRowHolder
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import java.util.Collections

class RealStoriesAdapter(private val listener: StoriesListener?, private val storiesType: StoriesType = StoriesType.HOME, private val feedConfig: RealStoryConfig.Feed? = null) :
    BaseAdapter() {

    // Marker item shown in place of stories when the list is empty
    private val emptyStateItem = -200

    /**
     * This is the whole display width in pixels from system resources, not the RecyclerView's
     * width, and it is read once per adapter.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    fun addEmptyStateStoryView() {
        // The marker is inserted at index 0 only when the list is empty or its first item is not
        // already the marker, so repeated calls leave a single marker at the front.
        if (items.isEmpty() || getItem(0) != emptyStateItem) {
            addItem(emptyStateItem, 0)
        }
    }

    private var touchHelper: ItemTouchHelper? = null

    fun addTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }

    override fun getItemViewType(position: Int): Int {
        // Markers are checked first; any other item gets STORY for HOME and STORY_HIGHLIGHTS for
        // every other StoriesType. The ordinals returned here are the keys that onCreateViewHolder
        // and onBindViewHolder switch on.
        return if (getItem(position) == loading)RealStoriesAdapter.Type.LOADING.ordinal
        else if (getItem(position) == emptyStateItem) RealStoriesAdapter.Type.STORY_EMPTY_STATE.ordinal
        else if (storiesType == StoriesType.HOME) RealStoriesAdapter.Type.STORY.ordinal
        else RealStoriesAdapter.Type.STORY_HIGHLIGHTS.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LOADING has no branch here, so the loading holder is never bound.
        when (getItemViewType(position)) {
            RealStoriesAdapter.Type.STORY_HIGHLIGHTS.ordinal -> {
                (holder as RealStoriesHighlightsHolder).bind(items as ArrayList<RealStoryUiModel.UserItem>)
            }
            RealStoriesAdapter.Type.STORY.ordinal -> {
                (holder as RealStoryRowHolder).bind(items as ArrayList<RealStoryUiModel.UserItem>)
            }
            RealStoriesAdapter.Type.STORY_EMPTY_STATE.ordinal -> {
                (holder as RealStoriesEmptyStateRowHolder).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RealStoriesAdapter.Type.LOADING.ordinal -> {
                val view = parent.inflate(R.layout.item_timeline_loading_horizontal)
                LoadingViewHolder(view)
            }
            RealStoriesAdapter.Type.STORY_HIGHLIGHTS.ordinal -> {
                val binding = ItemRealStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val params = binding.root.layoutParams
                // Cell width is 18% of the screen, truncated: a 1080 px screen gives 194 px, from
                // 194.4 rounded down.
                params.width = (screenWith * .18).toInt()
                binding.root.layoutParams = params
                // listener is asserted non-null for every non-loading holder, so a null listener
                // throws here. The touch helper is read at creation, so it must be added before
                // the first highlight holder is made.
                RealStoriesHighlightsHolder(binding, listener!!, touchHelper)
            }
            RealStoriesAdapter.Type.STORY_EMPTY_STATE.ordinal -> {
                val binding = ItemEmptyStateRealStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RealStoriesEmptyStateRowHolder(binding, feedConfig ?: RealStoryConfig.Feed(), listener!!)
            }
            else -> {
                val binding = ItemRealStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val params = binding.root.layoutParams
                params.width = (screenWith * .18).toInt()
                binding.root.layoutParams = params
                RealStoryRowHolder(binding, listener!!)
            }
        }
    }

    /**
     * The item moves by swapping neighbours step by step. Moving from 1 to 3 swaps (1,2) then
     * (2,3), so the item lands at 3 and the old items at 2 and 3 shift to 1 and 2. Moving from 3
     * to 1 walks downward the same way, and equal positions swap nothing.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // A single move notification matches the shift done by the swaps, so the RecyclerView
        // animates one item rather than rebinding the range.
        notifyItemMoved(fromPosition, toPosition)
    }

    enum class Type {
        LOADING,
        STORY,
        STORY_HIGHLIGHTS,
        STORY_EMPTY_STATE,
    }
}
