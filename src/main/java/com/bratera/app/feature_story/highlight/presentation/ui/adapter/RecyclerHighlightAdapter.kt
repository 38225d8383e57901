/*
 * Shows highlights as fixed-width circular items, plus a loading row from the base adapter.
 * getItemViewType picks the row type, onCreateViewHolder builds the matching holder, and bind
 * fills in the title, cover, selection border and click routing. Selection is shared state: with
 * selectionMode on, a click stores the highlight and redraws every row. onItemMove reorders the
 * base items list and reports the move. Clicks reach callers only after the two setters have
 * stored listeners.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsBinding
import com.bratera.app.feature_story.highlight.domain.entity.Highlight
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import java.util.Collections

/**
 * Adapter showing the list of highlights; an item with id -1 is the "create highlight" entry.
 */
class RecyclerHighlightAdapter(private val itemTouchHelper: ItemTouchHelper? = null) :
    BaseAdapter() {

    /**
     * Stays null until setOnItemClickListener is called, so clicks before that are ignored.
     */
    private var onItemClickListener: ((Highlight) -> Unit)? = null

    private var onItemCreateListener: (() -> Unit)? = null

    /**
     * Read once from the system display metrics, in pixels.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Compared with == (equals) in bind to pick the selected border.
     */
    private var selectedHighlight: Highlight? = null

    /**
     * When false, clicks go straight to the item listener and no selection is stored.
     */
    var selectionMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.HIGHLIGHTS.ordinal -> {
                val binding =
                    ItemHighlightsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val layoutParams = binding.root.layoutParams
                // Each highlight takes 18% of the screen width, truncated: on a 1080 px screen,
                // 0.18 × 1080 = 194.4, giving 194 px.
                layoutParams.width = (0.18 * screenWith).toInt()
                binding.root.layoutParams = layoutParams
                HighlightViewHolder(binding)
            }
            Type.LOADING.ordinal -> {
                LoadingViewHolder.create(parent)
            }
            else -> {
                // getItemViewType returns only the two Type ordinals, so this branch fires only
                // for a foreign view type.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.HIGHLIGHTS.ordinal -> {
                if (holder is HighlightViewHolder) {
                    // Safe because the view type here is not the loading type, so the item is
                    // expected to be a Highlight.
                    val item = getItem(position) as Highlight
                    bind(holder, item)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The loading row is recognised by equality with the base adapter's loading item, and
        // every other item is treated as a highlight.
        return if (getItem(position) == loading)
            Type.LOADING.ordinal
        else
            Type.HIGHLIGHTS.ordinal
    }

    private fun bind(holder: HighlightViewHolder, highlight: Highlight) {
        with(holder.binding) {

            highlightTitleTextview.text = highlight.title
            // The create entry always uses the fixed add drawable and never loads a cover.
            if (highlight.id == -1) {
                highlightPicImageview.setImageResource(R.drawable.story_add_to_highlight)

            } else {
                // No image request is made when cover is null; the previous picture is cleared.
                if (highlight.cover == null) {
                    Glide.with(holder.itemView.context).clear(highlightPicImageview)
                    highlightPicImageview.setImageDrawable(null)
                }
                highlight.cover?.let {
                    GlideHelper(holder.itemView.context).imageWithRequestOptions(
                        it,
                        highlightPicImageview,
                        RequestOptions.bitmapTransform(CircleCrop()),
                        false
                    )
                }
            }

            // The selected border needs both selection mode and a match, so turning the mode off
            // removes the highlight after the next rebind.
            if (selectionMode && selectedHighlight == highlight) {
                highlightPicImageview.setBackgroundResource(R.drawable.border_circle_selected_highlight)
            } else {
                highlightPicImageview.setBackgroundResource(R.drawable.border_circle_highlight)
            }

            // Does nothing when no ItemTouchHelper was passed in. Returns false, so the long click
            // is reported as not consumed.
            root.setOnLongClickListener {
                itemTouchHelper?.startSwipe(holder)
                false
            }

            root.setOnClickListener {
                // The id check comes first, so the create entry opens creation even in selection
                // mode.
                if (selectionMode && highlight.id != -1) {
                    selectedHighlight = highlight
                    // A full refresh is needed so the previously selected row loses its border,
                    // not just the new one gains it.
                    notifyDataSetChanged()
                    onItemClickListener?.invoke(highlight)
                } else if (highlight.id == -1) {
                    onItemCreateListener?.invoke()
                }else {
                    onItemClickListener?.invoke(highlight)
                }
            }
        }
    }

    /**
     * Repeated adjacent swaps move one item and shift the rest. From 1 to 3: swaps (1,2) then
     * (2,3), so the item lands at 3 and the old items 2 and 3 move to 1 and 2. From 3 to 1 the
     * swaps run downward instead.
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
        // Tells the RecyclerView about a single move, which matches the list after the swaps.
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setOnItemClickListener(listener: (Highlight) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemCreateListener(listener: () -> Unit) {
        onItemCreateListener = listener
    }

    class HighlightViewHolder(val binding: ItemHighlightsBinding) :
        RecyclerView.ViewHolder(binding.root)

    enum class Type {
        LOADING, HIGHLIGHTS
    }
}
