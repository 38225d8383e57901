/*
 * Lists stories to pick for a highlight, keeping several picks in tap order. selectedStory holds
 * the picks, and each bound item looks itself up there by storyId to get its 1-based number, its
 * checked radio button and its dimmed image. A tap toggles membership, rebinds every item so the
 * numbers shift, and reports the story with whether it was added. Stories that are already
 * highlighted and not selected hide their radio button and ignore taps.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsStoriesBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.visible

class RecyclerStoriesAdapter : BaseAdapter() {

    /**
     * Picks in tap order, and index plus one is the number shown; it is public and mutable, so an
     * outside change only appears after the adapter is notified.
     */
    var selectedStory = mutableListOf<Story>()

    private fun bind(holder: StoriesViewHolder, story: Story) {
        holder.binding.apply {
            // A null photo URL is sent to Coil as an empty string, so a request is still made for
            // every item.
            Coil.imageLoader(imageStory.context).enqueue(
                ImageRequest.Builder(imageStory.context)
                    .data(story.photoUrl ?: "")
                    .target(imageStory)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .build()
            )
            val time = DateUtils.getJalaliDateString(story.createdAt)
            // The date string must contain a space: the first part is drawn bold and large, the
            // second plain, and a string without a space throws at timeSplit[1].
            val timeSplit = time.split(" ")
            textStoryDate.text = HtmlCompat.fromHtml(
                "<b><big>${timeSplit[0]}</big></b> ${timeSplit[1]} ",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Matching is by storyId, so another Story instance with the same id counts as
            // selected; -1 means not selected.
            val selectedStoryPosition: Int =
                selectedStory.indexOfFirst { storyItem -> storyItem.storyId == story.storyId }


            // Stories already in a highlight can't be picked again unless they are selected
            radioButton.isVisible = !(story.isHighlighted && selectedStoryPosition == -1)
            val image = root.findViewById<ImageView>(R.id.image_story)

            // The listener uses the position captured at bind time, which stays correct because
            // every tap rebinds all items; with selection [A, B, C], tapping B removes index 1 and
            // C shows 2 after the rebind.
            root.setOnClickListener {
                if (radioButton.isVisible) {
                    if (selectedStoryPosition != -1) {
                        image.alpha = 1f
                        selectedStory.removeAt(selectedStoryPosition)
                        radioButton.isChecked = false
                    } else {
                        image.alpha = .5f
                        selectedStory.add(story)
                        radioButton.isChecked = true
                    }
                    notifyDataSetChanged()
                    // The flag is true when the story was just added and false when it was
                    // removed.
                    onItemCheckedChangeListener?.invoke(story, selectedStoryPosition == -1)
                }
            }

            if (selectedStoryPosition != -1) {
                textStoryNumber.text = (selectedStoryPosition + 1).toString()
                textStoryNumber.visible()
            } else {
                textStoryNumber.invisible()
            }
            radioButton.isChecked = selectedStoryPosition != -1
            // Only an unselected story that is not highlighted stays fully opaque; a selected or
            // highlighted one drops to 0.5, and this rebind value replaces the alpha set in the
            // click listener.
            image.alpha = if (!radioButton.isChecked && !story.isHighlighted) 1f else .5f
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoriesViewHolder -> {
                holder.apply {
                    // The item at this position is cast to Story, so any other item type would
                    // throw ClassCastException here.
                    bind(holder, getItem(position) as Story)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHighlightsStoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StoriesViewHolder(binding)
    }

    private var onItemCheckedChangeListener: ((item: Story, isChecked: Boolean) -> Unit)? = null
    fun setOnItemCheckedChangeListener(listener: (item: Story, isChecked: Boolean) -> Unit) {
        onItemCheckedChangeListener = listener
    }

    class StoriesViewHolder(val binding: ItemHighlightsStoriesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
