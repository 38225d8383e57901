/*
 * Shows a horizontal row of highlight circles plus a loading row, and supports reordering them.
 * Items live in BaseAdapter's items list. An entry equal to loading gets the loading holder; any
 * other entry gets a RealStoriesHighlightsHolder that binds against the whole list. addTouchHelper
 * must run before holders are created, because each holder captures the helper when built.
 * onItemMove reorders items in place and notifies the move.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.stories.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.R
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemRealStoryBinding
import ir.bratera.app.vendordetails.ui.highlightstory.stories.callback.StoriesListener
import ir.bratera.app.vendordetails.ui.highlightstory.stories.viewholder.RealStoriesHighlightsHolder
import java.util.Collections

class RealStoriesAdapter(private val listener: StoriesListener?) : BaseAdapter() {
    /**
     * Passed to every story holder at creation; holders built while this is null cannot start a
     * swipe.
     */
    private var touchHelper: ItemTouchHelper? = null
    private val screenWith: Int = Resources.getSystem().displayMetrics.widthPixels

    fun addTouchHelper(touchHelper: ItemTouchHelper) {
        this.touchHelper = touchHelper
    }

    override fun getItemViewType(position: Int): Int {
        // Equality with the shared loading marker picks the view type; the enum ordinal is the int
        // RecyclerView sees.
        return if (getItem(position) == loading) {
            RealStoriesAdapter.Type.LOADING.ordinal
        } else {
            RealStoriesAdapter.Type.STORY_HIGHLIGHTS.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            RealStoriesAdapter.Type.STORY_HIGHLIGHTS.ordinal -> {
                val param: ViewGroup.MarginLayoutParams =
                    holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // Only the first row gets a 24dp start inset. Other rows are reset to 0 because
                // recycled views keep layout params from earlier positions.
                val margin = DisplayUtils.dpToPixel(24)
                if (position == 0) {
                    param.marginStart = margin
                } else {
                    param.marginStart = 0
                }
                holder.itemView.layoutParams = param
                (holder as RealStoriesHighlightsHolder).bind(items as ArrayList<RealStoryUiModel.UserItem>)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                RealStoriesAdapter.Type.LOADING.ordinal -> LoadingViewHolder(
                    parent.inflate(R.layout.item_timeline_loading_horizontal)
                )
                else -> {
                    // Story rows get a fixed 62dp width whatever the parent size. listener!!
                    // throws if the adapter was built with a null listener.
                    val binding =
                        ItemRealStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    val layoutParams = binding.root.layoutParams
                    layoutParams.width = DisplayUtils.dpToPixel(62)
                    binding.root.layoutParams = layoutParams
                    RealStoriesHighlightsHolder(binding, listener!!, touchHelper)
                }
            }
    }

    /**
     * Moves one item using adjacent swaps, so every row in between shifts by one, matching what
     * notifyItemMoved animates. For example, moving from 1 to 3 swaps (1,2) then (2,3), turning
     * [a,b,c,d] into [a,c,d,b].
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving toward the start: from 3 to 1 swaps (3,2) then (2,1), turning [a,b,c,d] into
            // [a,d,b,c].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The ordinals of these values are the view-type ints used above.
     */
    enum class Type { LOADING, STORY_HIGHLIGHTS }
}
