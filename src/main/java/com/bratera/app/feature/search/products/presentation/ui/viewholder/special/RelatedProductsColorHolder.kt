/*
 * Shows a related-product entry as title text drawn in the entry's own color. A tap anywhere on
 * the row hands the whole item to the SpecialSearchItemsListener. create inflates the layout
 * without attaching it to the parent.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder.special

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.search.databinding.RelatedProductColorItemBinding
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.presentation.ui.callback.SpecialSearchItemsListener

class RelatedProductsColorHolder(
    private val binding: RelatedProductColorItemBinding,
    private val listener: SpecialSearchItemsListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: SpecialSearchItems.Items.RelatedProductsItem) {
        binding.titleTextView.text = items.title
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other input. Nothing here catches it, so textColor must be
        // in such a form.
        binding.titleTextView.setTextColor(Color.parseColor(items.textColor))
        itemView.setOnClickListener {
            listener.onRelatedSpecialItemClick(items)
        }
    }

    companion object {

        fun create(parent: ViewGroup, listener: SpecialSearchItemsListener): RelatedProductsColorHolder {
            return RelatedProductsColorHolder(
                RelatedProductColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        }
    }
}
