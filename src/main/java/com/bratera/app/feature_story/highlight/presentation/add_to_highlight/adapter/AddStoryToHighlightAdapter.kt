/*
 * Adapts a list of highlights that a story can be added to, plus a loading row. getItemViewType
 * sends the loading sentinel to LOADING and every other item to HIGHLIGHTS. onCreateViewHolder
 * builds the matching holder, sizing each highlight cell from the screen width, and
 * onBindViewHolder fills only highlight holders. updateSelectedItem marks the highlights whose id
 * matches and clears all others. Clicks go to AddStoryToHighlightListener, split between real
 * highlights and the create entry.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsBinding
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.callback.AddStoryToHighlightListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

@StabilityInferred(parameters = 0)
class AddStoryToHighlightAdapter(
    private val selectedHighlightListener: AddStoryToHighlightListener
) :
    BaseAdapter() {
    /**
     * The ordinals serve as RecyclerView view type ints; they stay consistent because
     * getItemViewType and onCreateViewHolder both use ordinal.
     */
    enum class Type {
        LOADING, HIGHLIGHTS
    }

    /**
     * Read once when the adapter is built, from the full display width in pixels rather than the
     * parent's width.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels
    override fun getItemViewType(position: Int): Int {
        // Any item equal to getLoading() counts as a loading row.
        return if (getItem(position) == getLoading()) Type.LOADING.ordinal else Type.HIGHLIGHTS.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders get no binding. Every non-loading item is cast to
        // SelectHighlightUiModel, and any other type throws ClassCastException.
        if (getItemViewType(position) == Type.HIGHLIGHTS.ordinal && holder is HighlightViewHolder) {
            holder.bind(holder, getItem(position) as SelectHighlightUiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder.createHorizontal(parent)
            }

            Type.HIGHLIGHTS.ordinal -> {
                val itemTrackBinding = ItemHighlightsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Inflating with the parent and attachToRoot false gives the root layout params
                // from the parent. Only the width is overridden, so the height stays as defined in
                // the XML.
                val params = itemTrackBinding.root.layoutParams
                // Example: a 1080 px wide screen gives cells of (1080 * 0.18).toInt() = 194 px.
                params.width = (screenWith * 0.18).toInt()
                itemTrackBinding.root.layoutParams = params
                HighlightViewHolder(
                    itemTrackBinding,
                    selectedHighlightListener = selectedHighlightListener
                )
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Passing an id that no item has clears every selection. Every highlight row is notified with
     * itself as the payload, even when its state did not change.
     */
    fun updateSelectedItem(itemId: Long) {
        for (highlight in items) {
            if (highlight is SelectHighlightUiModel) {
                highlight.selected = (highlight.id == itemId)
                notifyItemChanged(items.indexOf(highlight), highlight)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class HighlightViewHolder(
        private val binding: ItemHighlightsBinding,
        private val selectedHighlightListener: AddStoryToHighlightListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is called with the holder itself, so holder and this are the same object.
         */
        fun bind(holder: HighlightViewHolder, highlight: SelectHighlightUiModel) {
            holder.binding.highlightTitleTextview.text = highlight.title
            // An id of -1 marks the "create highlight" entry
            if (highlight.id == -1L)
                holder.binding.highlightPicImageview.setImageResource(R.drawable.story_add_to_highlight)
            else if (highlight.cover == null) {
                Glide.with(holder.itemView).clear(holder.binding.highlightPicImageview)
                holder.binding.highlightPicImageview.setImageDrawable(null)
            } else
                highlight.cover?.let {
                    // The cover is loaded with a circle crop applied.
                    GlideHelper(holder.itemView.context).imageWithRequestOptions(
                        it,
                        holder.binding.highlightPicImageview,
                        RequestOptions.bitmapTransform(CircleCrop()),
                        false
                    )
                }
            // The ring drawn behind the image reflects the selected flag.
            if (highlight.selected)
                holder.binding.highlightPicImageview.setBackgroundResource(R.drawable.border_circle_selected_highlight)
            else
                holder.binding.highlightPicImageview.setBackgroundResource(R.drawable.border_circle_highlight)

            // The listener captures this bind's highlight; a later bind replaces the listener with
            // one holding the new item.
            holder.binding.root.setOnClickListener {
                if (highlight.id != -1L)
                    selectedHighlightListener.onItemClickListener(highlight)
                else
                    selectedHighlightListener.onItemCreateHighlightClickListener()
            }
        }
    }
}
