/*
 * View holder for a related-product card with an image loaded through GlideHelper and a title; a
 * tap hands the item to the listener. create inflates the card and fixes its width to a share of
 * the screen before wrapping it.
 */
package ir.bratera.app.search2.products.presentation.ui.special

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.RelatedProductsImageItemBinding
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsImageHolder(
    private val binding: RelatedProductsImageItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        GlideHelper.imageNormal(items.img, binding.imageView, false)
        binding.parentCardView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }

    }

    companion object {

        fun create(
            parent: ViewGroup,
            listener: SpecialSearchItemsListener
        ): RelatedProductsImageHolder {
            val binding = RelatedProductsImageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Uses the whole display width from system resources, not the parent's width, so the
            // card size does not depend on the list's own bounds.
            val width = Resources.getSystem().displayMetrics.widthPixels
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // Each card is 24% of that width, truncated: a 1080 px wide screen gives 259 px.
                this.width = (width * 0.24).toInt()
            }
            return RelatedProductsImageHolder(binding, listener)
        }
    }
}
