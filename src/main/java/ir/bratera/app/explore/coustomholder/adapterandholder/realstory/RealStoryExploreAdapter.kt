/*
 * Shows a RecyclerView list that mixes a loading placeholder, the integer marker -2 for a line
 * row, and story items. getItemViewType picks each row's type by comparing the item with
 * loadingItem() and the marker, and onCreateViewHolder builds the matching holder. Only story rows
 * are bound, and each one receives the whole list and the index of the marker.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.realstory

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import productaction.ProductActionListener

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder

import ir.bratera.app.databinding.StoryItemBinding

class RealStoryExploreAdapter(
    val listener: ProductActionListener?,
) : BaseAdapter() {

    /**
     * Matched by equality, so a story item equal to -2 would show as a line row.
     */
    private val lineMarker = -2
    /**
     * This is the device screen width, not the parent's width, and it is read once when the
     * adapter is built.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    companion object{
        public val maxStories=8
    }


    enum class Type {
        LOADING,
        STORY,
        LINE

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Loading is checked first, so it wins over the marker.
            getItem(position) == loadingItem() -> Type.LOADING.ordinal
            getItem(position) == lineMarker -> Type.LINE.ordinal

            else -> Type.STORY.ordinal
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and line holders are never bound; indexOf gives -1 when the list has no marker.
        if (getItemViewType(position) == Type.STORY.ordinal) {
            (holder as StoryViewHolder).bind(items as ArrayList<Any>, (items as ArrayList<Any>).indexOf(lineMarker))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder(
                parent.inflate(R.layout.item_timeline_loading)
            )
            Type.LINE.ordinal -> RealStoryLineViewHolder(
                parent.inflate(R.layout.item_real_story_line)
            )
            else -> {
                val binding = StoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val layoutParams = binding.root.layoutParams
                // For example, a 1080 px screen gives 1080 * 0.18 = 194.4, truncated to 194 px per
                // story.
                layoutParams.width = (screenWidth * 0.18).toInt() // 18% of screen width
                binding.root.layoutParams = layoutParams
                // Throws if the adapter was built with a null listener and a story row is created.
                StoryViewHolder(binding, listener!!)
            }
        }


}
