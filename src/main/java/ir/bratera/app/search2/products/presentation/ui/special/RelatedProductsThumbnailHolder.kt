/*
 * View holder for a related-product thumbnail card: binds the title, loads the image through
 * GlideHelper and forwards taps on the card to the listener with the bound item. create inflates
 * the card without attaching it, leaving the RecyclerView to add it, and unlike the image holder
 * keeps the width defined by the layout.
 */
package ir.bratera.app.search2.products.presentation.ui.special

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.RelatedProductsThumbnailItemBinding
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsThumbnailHolder(
    private val binding: RelatedProductsThumbnailItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        GlideHelper.imageNormal(items.img, binding.imageView, false)
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        binding.parentCardView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            listener: SpecialSearchItemsListener
        ): RelatedProductsThumbnailHolder {
            val binding = RelatedProductsThumbnailItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RelatedProductsThumbnailHolder(binding, listener)
        }
    }
}
