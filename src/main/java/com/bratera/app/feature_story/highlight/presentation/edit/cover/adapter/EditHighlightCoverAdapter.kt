/*
 * Shows story thumbnails as highlight-cover choices and remembers one chosen story. Each bound row
 * reads selectedStory to pick its border. Tapping a normal row replaces selectedStory, redraws
 * every row and passes the story to the select callback. Tapping the entry whose storyId is -1
 * only calls the new-cover callback. Both callbacks are nullable lambdas, so until their setters
 * run, taps still change the selection but reach no listener.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsCoverBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.extenstion.loadUrl

class EditHighlightCoverAdapter : BaseAdapter() {

    /**
     * Matched with equals in bind. It is null until the first tap or setSelectedStory call, so no
     * row starts selected.
     */
    private var selectedStory: RealStoryUiModel.Story? = null

    private var onSelectListener: ((RealStoryUiModel.Story) -> Unit)? = null
    private var onNewCoverListener: (() -> Unit)? = null


    class HighlightViewHolder(val binding: ItemHighlightsCoverBinding) : RecyclerView.ViewHolder(binding.root)


    private fun bind(holder: HighlightViewHolder, story: RealStoryUiModel.Story) {
        holder.binding.apply {
            // storyId -1 marks the add-new-cover tile, which shows a fixed icon instead of a
            // loaded photo.
            if (story.storyId == -1L) {
                highlightPicImageview.setImageResource(R.drawable.ic_square_image)

            } else {
                story.photoUrl?.let {
                    highlightPicImageview.loadUrl(it)
                }

            }

            highlightPicImageview.setBackgroundResource(
                if (selectedStory == story) {
                    R.drawable.border_highlight_cover_selected_item
                } else {
                    R.drawable.border_highlight_cover_item
                }
            )
            root.setOnClickListener {
                // The -1 tile never becomes selectedStory; it only forwards to onNewCoverListener.
                if (story.storyId != -1L) {
                    selectedStory = story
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
                bind(holder, getItem(position) as RealStoryUiModel.Story)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHighlightsCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HighlightViewHolder(binding)
    }

    fun setOnCreateListener(listener: () -> Unit) {
        onNewCoverListener = listener
    }

    fun setOnSelectListener(onSelectListener: (RealStoryUiModel.Story) -> Unit) {
        this.onSelectListener = onSelectListener
    }


    /**
     * Has the same effect as tapping a normal row, including the select callback, so a preset
     * cover reaches the listener too.
     */
    fun setSelectedStory(story: RealStoryUiModel.Story) {
        selectedStory = story
        notifyDataSetChanged()
        this.onSelectListener?.invoke(story)
    }
}
