/*
 * Shows a review's photos as thumbnails. Each Photo's MEDIUM image is loaded through GlideHelper
 * into a 100 by 100 slot, and tapping an image passes its adapter position to the callback given
 * to the adapter.
 */
package ir.bratera.app.reviewuser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemReviewImageBinding
import ir.bratera.app.reviewuser.model.Photo

class ReviewImagesAdapter(
    private val onReviewImageClick: (Int) -> Unit
): BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewImagesHolder).bind(getItem(position) as Photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewImagesHolder(
            ItemReviewImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),onReviewImageClick
        )
    }

    class ReviewImagesHolder(
        private val binding: ItemReviewImageBinding,
        private val onReviewImageClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Photo) {
            binding.apply {
                imgReview.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // the index follows later moves. It can be RecyclerView.NO_POSITION (-1) while
                    // the item is being removed.
                    onReviewImageClick(bindingAdapterPosition)
                }
                GlideHelper.imageWithSize(
                    item.MEDIUM, imgReview, 100, 100, false
                )
            }
        }
    }
}
