/*
 * Shows a related-product entry as a thumbnail image with a title, using its own layout. A tap on
 * the card view sends the item to the SpecialSearchItemsListener. Unlike the image holder, create
 * leaves the width as the layout defines it.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder.special

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.search.databinding.RelatedProductThumbnailItemBinding
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsThumbnailHolder(
    private val binding: RelatedProductThumbnailItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        // Only parentCardView receives the click, not the whole itemView, so taps outside the card
        // do nothing.
        GlideHelper(itemView.context).imageNormal(items.img, binding.imageView, false)
        binding.parentCardView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: SpecialSearchItemsListener): RelatedProductsThumbnailHolder {
            return RelatedProductsThumbnailHolder(
                RelatedProductThumbnailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        }
    }
}
