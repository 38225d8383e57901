/*
 * Lists stories for a highlight editor with an ordered multi-select, plus an optional loading row.
 * The adapter owns one selectedStory list and hands that same instance to every
 * HighlightViewHolder. On a tap, a holder adds or removes the story by storyId. The adapter then
 * redraws all rows and tells EditHighlightListener which story changed and whether it was added.
 * Each bind derives the checkbox, the dimming and the 1-based order label from the story's place
 * in that shared list.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsStoriesBinding
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.callback.EditHighlightListener
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.visible

class EditHighlightAdapter(private val editHighlightListener: EditHighlightListener) : BaseAdapter() {
    /**
     * Every view holder shares this list by reference, and its order is the selection order shown
     * as numbers. Replace its contents through selectedStoryAddAll; a newly assigned list would
     * not be seen by holders created earlier.
     */
    var selectedStory: ArrayList<Story> = ArrayList()

    enum class Type {
        LOADING,
        HIGHLIGHTS
    }

    override fun getItemViewType(position: Int): Int {
        // A position whose item equals getLoading() uses the loading layout. Every other item is
        // cast to Story when bound.
        return if (getItem(position) == getLoading()) Type.LOADING.ordinal else Type.HIGHLIGHTS.ordinal
    }

    class HighlightViewHolder(
        private val binding: ItemHighlightsStoriesBinding,
        private val selectedStory: MutableList<Story>,
        private val onItemClickListener: (Story, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun addStory(story: Story) {
            selectedStory.add(story)
        }

        private fun removeStory(story: Story) {
            // Drops every entry with the same storyId, including separate Story instances for one
            // story.
            selectedStory.removeAll(selectedStory.filter { it.storyId == story.storyId }.toSet())
        }

        private fun setStoryDate(createdAt: String) {
            // The result needs at least two space-separated parts, or date[1] throws. The first
            // part is rendered bold and enlarged, the second plain, and any others are ignored.
            val date = DateUtils.getJalaliDateString(createdAt).split(" ")
            binding.textStoryDate.text =
                HtmlCompat.fromHtml(
                    "<b><big>${date[0]}</big></b> ${date[1]} ",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }


        private fun setThumbnail(story: Story) {
            binding.apply {
                // A story with neither video URL counts as a photo. A video story without a
                // videoThumbnail shows the placeholder.
                if (story.videoUrl.isNullOrEmpty() && story.videoHlsUrl.isNullOrEmpty()) {
                    imageStory.load(story.photoUrl ?: "") {
                        placeholder(R.drawable.drawable_picture_placeholder)
                    }
                    videoImageView.gone()
                } else {
                    imageStory.load(story.videoThumbnail.orEmpty()) {
                        placeholder(R.drawable.drawable_picture_placeholder)
                    }
                    videoImageView.visible()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(holder: HighlightViewHolder, story: Story) {
            holder.binding.apply {
                // This is the position in the shared selection, or -1 when the story is
                // unselected; everything below depends on it.
                val index = selectedStory.indexOfFirst { it.storyId == story.storyId }
                setThumbnail(story)
                setStoryDate(story.createdAt)
                // An already-highlighted story hides its radio button unless it is selected, so it
                // can be unpicked but not picked again.
                radioButton.visibility = if (story.isHighlighted && index == -1) View.GONE else View.VISIBLE
                radioButton.isChecked = index != -1
                imageStory.alpha = if (!radioButton.isChecked && !story.isHighlighted) 1f else 0.5f
                if(index != -1) {
                    // Shows the selection order, so the story at index 2 displays "3".
                    textStoryNumber.text = (index + 1).toString()
                    textStoryNumber.visible()
                } else {
                    textStoryNumber.invisible()
                }

                root.setOnClickListener {
                    // Taps on rows with a hidden radio button are ignored. index comes from this
                    // bind, and it stays current because the callback redraws every row after each
                    // change.
                    if(radioButton.visibility == View.VISIBLE) {
                        if (index != -1) {
                            imageStory.alpha = 1f
                            removeStory(story)
                            radioButton.isChecked = false
                        } else {
                            imageStory.alpha = 0.5f
                            addStory(story)
                            radioButton.isChecked = true
                        }

                        // true means the story was just added; false means it was removed.
                        onItemClickListener.invoke(story, index == -1)
                    }
                }

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.HIGHLIGHTS.ordinal -> {
                if (holder is HighlightViewHolder) {
                    holder.bind(holder, getItem(position) as Story)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder.create(parent)
            }
            Type.HIGHLIGHTS.ordinal -> {
                val binding = ItemHighlightsStoriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Redraws all rows first, so the remaining number labels shift after a removal,
                // then informs the listener.
                HighlightViewHolder(binding, selectedStory) { story: Story, b: Boolean ->
                    notifyDataSetChanged()
                    editHighlightListener.onItemChangeListener(story, b)
                }
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    fun selectedStoryAddAll(stories: ArrayList<Story>) {
        // Clears and refills the list in place, so existing view holders keep seeing the current
        // selection.
        selectedStory.clear()
        selectedStory.addAll(stories)
    }
}
