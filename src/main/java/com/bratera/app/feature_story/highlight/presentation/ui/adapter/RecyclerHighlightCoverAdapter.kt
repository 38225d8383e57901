/*
 * Shows story thumbnails for choosing a highlight cover, where an item with storyId -1 acts as an
 * "add new cover" button instead of a selectable story. Tapping a regular item makes it the single
 * selected story, rebinds the whole list so only that item gets the selected border, and passes it
 * to the select listener. setSelectedStory does the same from code. Either listener may be left
 * unset; the safe calls then skip it.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsCoverBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story
import com.bratera.app.feature_story.utils.extenstion.loadUrl

class RecyclerHighlightCoverAdapter : BaseAdapter() {

    /**
     * The one story drawn with the selected border, matched by equality against each bound story;
     * null means no item shows it.
     */
    private var selectedStory: Story? = null

    private fun bind(holder: HighlightViewHolder, story: Story) {
        holder.binding.apply {
            // A story id of -1 marks the "add new cover" item
            if (story.storyId == -1L) {
                highlightPicImageview.setImageResource(R.drawable.ic_square_image)
            } else {
                // A null photo URL leaves the image view untouched rather than clearing it.
                story.photoUrl?.let {
                    highlightPicImageview.loadUrl(it)
                }
            }
            if (selectedStory == story) {
                highlightPicImageview.setBackgroundResource(R.drawable.border_highlight_cover_selected_item)
            } else {
                highlightPicImageview.setBackgroundResource(R.drawable.border_highlight_cover_item)
            }
            root.setOnClickListener {
                if (story.storyId != -1L) {
                    selectedStory = story
                    // A full refresh is needed because the previously selected item, wherever it
                    // sits, must also switch back to the plain border.
                    notifyDataSetChanged()
                    onSelectListener?.invoke(story)
                } else if (story.storyId == -1L) {
                    onNewCoverListener?.invoke()
                }
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HighlightViewHolder -> {
                holder.apply {
                    // The item at this position is cast to Story, so any other item type would
                    // throw ClassCastException here.
                    bind(this, getItem(position) as Story)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHighlightsCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HighlightViewHolder(binding)
    }

    /**
     * Selects a story from code, for example a preset cover, with the same refresh and callback as
     * a tap; it does not reject the -1 item.
     */
    fun setSelectedStory(story: Story) {
        this.selectedStory = story
        notifyDataSetChanged()
        onSelectListener?.invoke(story)

    }


    class HighlightViewHolder(val binding: ItemHighlightsCoverBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Invoked only when the storyId -1 item is tapped.
     */
    private var onNewCoverListener : (() -> Unit)? = null
    fun setOnCreateListener(listener: () -> Unit) {
        onNewCoverListener = listener
    }

    private var onSelectListener: ((Story) -> Unit)? = null
    fun setOnSelectListener(onSelectListener: (Story) -> Unit) {
        this.onSelectListener = onSelectListener
    }

}
