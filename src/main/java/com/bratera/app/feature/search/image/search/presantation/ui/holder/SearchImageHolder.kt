/*
 * Binds one image-search result to a list row: it loads the product picture, shows the formatted
 * price and the title, and reports row clicks to the listener along with the item. The companion's
 * create builds the row view and wraps it, so an adapter calls create once per row and then bind
 * for each item shown.
 */
package com.bratera.app.feature.search.image.search.presantation.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.databinding.SearchImageHolderViewBinding
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import com.bratera.app.feature.search.image.search.presantation.ui.callback.SearchImageListener

class SearchImageHolder(
    private val binding: SearchImageHolderViewBinding,
    private val searchImageListener: SearchImageListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Rows are reused, so each call overwrites the image, the texts and the click listener. A row
     * never shows stale data from the item it last held.
     */
    fun bind(searchImageUiModel: SearchImageUiModel) {
        binding.apply {
            GlideHelper(itemView.context).imageNormal(
                url = searchImageUiModel.imageUrl,
                pictureImageView,
            )
            priceTextView.text = PriceUtils.getCorrectPriceString(searchImageUiModel.price)
            titleTextView.text = searchImageUiModel.title
            // The position is read when the click happens, not at bind time, so it matches the
            // row's current place. It can be RecyclerView.NO_POSITION (-1) if the item was removed
            // before the click.
            itemView.setOnClickListener {
                searchImageListener.onProductClick(
                    searchImageUiModel,
                    bindingAdapterPosition
                )
            }
        }
    }


    companion object {
        fun create(
            parent: ViewGroup,
            searchImageListener: SearchImageListener,
        ): SearchImageHolder {
            // The third argument is false because the RecyclerView attaches the row itself. The
            // parent is passed only so the layout parameters resolve.
            val binding = SearchImageHolderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SearchImageHolder(binding, searchImageListener)
        }
    }
}
