/*
 * Shows a related-product entry as an image with a title. A tap on the card view sends the item to
 * the SpecialSearchItemsListener. create fixes each item's width to a share of the screen width,
 * so items in a horizontal row have equal widths.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder.special

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.search.databinding.RelatedProductImageItemBinding
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsImageHolder(
    private val binding: RelatedProductImageItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        // The image is loaded by URL through GlideHelper into the bound ImageView.
        GlideHelper(itemView.context).imageNormal(items.img, binding.imageView, false)
        binding.parentCardView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: SpecialSearchItemsListener): RelatedProductsImageHolder {
            val binding = RelatedProductImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The width comes from the device screen through Resources.getSystem(), not from the
            // parent's width. For example, a 1080 px wide screen gives (1080 * .24).toInt() = 259
            // px. The params are assigned back to the view so that the changed width takes effect.
            // Inflating with a parent is what provides non-null layoutParams here.
            binding.root.layoutParams.apply {
                width = (Resources.getSystem().displayMetrics.widthPixels * .24).toInt()
                binding.root.layoutParams = this
            }
            return RelatedProductsImageHolder(binding, listener)
        }
    }
}
