/*
 * Lists stories so the user can pick which go into a highlight, with a loading row for the item
 * that equals getLoading(). Selection state lives in selectedStory, a list the adapter hands to
 * every HighlightViewHolder it creates. A click on a row adds or removes its story in that list,
 * then the adapter redraws every row and passes the story and whether it was added to the
 * listener. The position of a story in selectedStory sets the number drawn on its row. A story
 * that is already highlighted and not selected has its radio button hidden, so clicks on it do
 * nothing.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.getLoading
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.ItemHighlightsStoriesBinding
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.callback.SelectStoryToHighlightListener
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.visible

internal class SelectStoryToHighlightAdapter(
    private val selectStoryToHighlightListener: SelectStoryToHighlightListener
) : BaseAdapter() {
    /**
     * Order matters, because a story's index plus one is the number shown on its row. Holders keep
     * the instance passed to them, so assigning a new list here does not reach holders already
     * created.
     */
    var selectedStory = mutableListOf<RealStoryUiModel.Story>()

    enum class Type {
        LOADING,
        HIGHLIGHTS
    }

    /**
     * The when compares each item to getLoading() by equality, and any other item is a story row;
     * these ordinals are the view types onCreateViewHolder expects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            getLoading() -> {
                Type.LOADING.ordinal
            }
            else -> {
                Type.HIGHLIGHTS.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only story rows are bound here, and loading rows get no data.
        if (getItemViewType(position) == Type.HIGHLIGHTS.ordinal && holder is HighlightViewHolder) {
            holder.bind(holder, getItem(position) as RealStoryUiModel.Story)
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
                // Redrawing every row recomputes every number, e.g. with three stories selected,
                // removing the first turns the others' 2 and 3 into 1 and 2.
                HighlightViewHolder(binding, selectedStory) { story, isAdded ->
                    notifyDataSetChanged()
                    selectStoryToHighlightListener.onItemChangeListener(story, isAdded)
                }
            }
            else -> {
                throw IllegalArgumentException("unknown view type ${viewType}")
            }
        }
    }


    class HighlightViewHolder(
        private val binding: ItemHighlightsStoriesBinding,
        private val selectedStory: MutableList<RealStoryUiModel.Story>,
        private val onItemClickListener: ((data: RealStoryUiModel.Story, isAdded: Boolean) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun addStory(story: RealStoryUiModel.Story) {
            selectedStory.add(story)
        }

        /**
         * Matches by storyId rather than by instance, so every entry for that story is removed.
         */
        private fun removeStory(story: RealStoryUiModel.Story) {
            val removedList = mutableListOf<RealStoryUiModel.Story>()
            selectedStory.forEach {
                if (it.storyId == story.storyId) {
                    removedList += it
                }
            }
            selectedStory.removeAll(removedList.toSet())
        }

        /**
         * createdAt must not be null; the converted date is split on spaces, and the first part is
         * drawn bold and large while the second is plain.
         */
        private fun setStoryDate(createdAt: String?) {
            val jalaliDateString = DateUtils.getJalaliDateString(createdAt!!)
            val dateParts = jalaliDateString.split(" ")
            binding.textStoryDate.text =
                HtmlCompat.fromHtml(
                    "<b><big>${dateParts[0]}</big></b> ${dateParts[1]} ",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }

        private fun setThumbnail(story: RealStoryUiModel.Story) {
            with(binding) {
                // Shows the photo when both video URLs are null or empty; otherwise shows the
                // video thumbnail and the video marker icon.
                if (story.videoUrl.isNullOrEmpty() && story.videoHlsUrl.isNullOrEmpty()) {
                    val imageLoader = Coil.imageLoader(imageStory.context)
                    val request = ImageRequest.Builder(imageStory.context)
                        .data(story.photoUrl.orEmpty())
                        .target(imageStory)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .build()
                    imageLoader.enqueue(request)
                    videoImageView.gone()
                } else {
                    val imageLoader = Coil.imageLoader(imageStory.context)
                    val request = ImageRequest.Builder(imageStory.context)
                        .data(story.videoThumbnail.orEmpty())
                        .target(imageStory)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .build()
                    imageLoader.enqueue(request)
                    videoImageView.visible()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(holder: HighlightViewHolder, data: RealStoryUiModel.Story) {
            with(holder.binding) {
                // -1 means not selected; otherwise this is the story's place in the selection
                // order.
                val selectedNumber = selectedStory.indexOfFirst { story ->
                    story.storyId == data.storyId
                }

                setThumbnail(data)
                setStoryDate(data.createdAt)

                // A selected story keeps its button, even if it is already highlighted, so it can
                // still be unselected.
                radioButton.visibility = if (data.isHighlighted && selectedNumber == -1) {
                    android.view.View.GONE
                } else {
                    android.view.View.VISIBLE
                }
                radioButton.isChecked = selectedNumber != -1
                imageStory.alpha =
                    if (radioButton.isChecked || data.isHighlighted) {
                        0.5f
                    } else {
                        1f
                    }

                if (selectedNumber != -1) {
                    // E.g. the story at index 2 of selectedStory shows 3.
                    textStoryNumber.text = (selectedNumber + 1).toString()
                    textStoryNumber.visible()
                } else {
                    textStoryNumber.invisible()
                }

                root.setOnClickListener {
                    // A hidden radio button blocks the click entirely.
                    if (radioButton.visibility == android.view.View.VISIBLE) {
                        // selectedNumber comes from the last bind, and the adapter's callback
                        // rebinds all rows, which refreshes it before the next click.
                        if (selectedNumber != -1) {
                            imageStory.alpha = 1f
                            removeStory(data)
                            radioButton.isChecked = false

                        } else {
                            imageStory.alpha = 0.5f
                            addStory(data)
                            radioButton.isChecked = true
                        }
                        // Reports true when the story was not selected before this click, so it
                        // has just been added.
                        onItemClickListener.invoke(data, selectedNumber == -1)
                    }
                }
            }
        }
    }
}
