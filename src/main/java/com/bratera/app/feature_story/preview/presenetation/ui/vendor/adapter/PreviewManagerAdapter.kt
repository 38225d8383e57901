/*
 * Shows a vendor's stories as rows in a RecyclerView list. Each row has a preview image, view and
 * like counts, a more button and a selection radio button. The adapter casts each item to a story
 * and hands it to the row holder. The holder picks the image source and sends taps to the
 * listener. The showRadioBottom flag switches rows between selection mode, where a tap toggles the
 * radio button, and normal mode, where a tap reports an item click.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature_story.databinding.StoriesManagerItemBinding
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.callback.VendorStoriesPreviewListener
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.uikit.R

class PreviewManagerAdapter(
    private val listener: VendorStoriesPreviewListener
) : BaseAdapter() {

    /**
     * Read on each bind and captured by that row's click handler, so a change takes effect for a
     * row only when that row is bound again.
     */
    var showRadioBottom = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Every item must be a VendorStoriesUiModel.Story, or the cast throws; holders of
            // other types are left unbound.
            holder.bind(getItem(position) as VendorStoriesUiModel.Story, showRadioBottom, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = StoriesManagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(private val view: StoriesManagerItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(
            item: VendorStoriesUiModel.Story,
            showRadioBottom: Boolean,
            vendorStoriesPreviewListener: VendorStoriesPreviewListener
        ) {
            // The old listener is cleared before setting the checked state, so a recycled row does
            // not report the previous item's change for the new item.
            view.radioButton.setOnCheckedChangeListener(null)
            view.radioButton.isChecked = item.isSelected

            val isInvalidVideoUrl = item.story.videoUrl.isNullOrEmpty()
            val isInvalidHlsUrl = item.story.videoHlsUrl.isNullOrEmpty()
            val isInvalidThumbnail = item.story.videoThumbnail.isNullOrEmpty()

            // Hidden first so a recycled row does not keep the icon; only the two video branches
            // below show it again.
            view.videoImageView.gone()

            // If both video URLs are null or empty, the photo is shown. Otherwise, if there is a
            // thumbnail, it is shown with the video icon. Otherwise only a black background and
            // the icon are shown. For example, a null videoUrl with an empty videoHlsUrl takes the
            // photo branch.
            if (isInvalidVideoUrl && isInvalidHlsUrl) {
                view.storyImageView.background = null
                GlideHelper(itemView.context).imageNormal(
                    url = item.story.photoUrl,
                    imageView = view.storyImageView,
                    isCircle = false
                )
            } else if (!isInvalidThumbnail) {
                view.storyImageView.setBackgroundColor(Color.parseColor("#343434"))
                GlideHelper(itemView.context).imageNormal(
                    url = item.story.videoThumbnail.orEmpty(),
                    imageView = view.storyImageView,
                    isCircle = false
                )
                view.videoImageView.visible()
            } else {
                view.storyImageView.setBackgroundColor(itemView.context.getColorByResId(R.color.black))
                view.videoImageView.visible()
            }

            view.seenTextView.text = item.story.viewCount
            view.likeCountTextView.text = item.story.likeCount
            itemView.setOnLongClickListener {
                // Returning true consumes the long press, so the click listener does not also
                // fire; the position is read when the event happens.
                vendorStoriesPreviewListener.onLongPress(item, bindingAdapterPosition)
                true
            }
            itemView.setOnClickListener {
                if (showRadioBottom) {
                    // Example: unchecked row, isSelected becomes true, the button becomes checked,
                    // and the listener set below reports true.
                    item.isSelected = !view.radioButton.isChecked
                    view.radioButton.isChecked = !view.radioButton.isChecked
                } else {
                    vendorStoriesPreviewListener.onItemClick(item, bindingAdapterPosition)
                }
            }
            view.moreImageView.isVisible = !showRadioBottom
            view.moreImageView.setOnClickListener {
                vendorStoriesPreviewListener.onMoreClick(item, bindingAdapterPosition)
            }
            // Forwards a tap on the radio button to the row's click listener set above.
            view.radioButton.setOnClickListener {
                itemView.callOnClick()
            }
            // Registered after isChecked was set, so binding the initial state raises no callback.
            view.radioButton.setOnCheckedChangeListener { _, isChecked ->
                vendorStoriesPreviewListener.onRadioBottomChanged(isChecked, item, bindingAdapterPosition)
            }
            view.radioButton.isVisible = showRadioBottom
        }
    }
}
