/*
 * Fills a product-group search card from a SearchUiModel.Product.Group and reports taps on it to
 * the ProductItemListener. bind copies the title, image, vendor count and minimum price (as plain
 * text) into the card, then sets the click handler.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchGroupProductCard

class SearchGroupProductCardHolder(
    private val productView: SearchGroupProductCard,
    private val productItemListener: ProductItemListener
) :
    RecyclerView.ViewHolder(productView) {

    fun bind(product: SearchUiModel.Product.Group) {
        productView.setProductName(product.title)
        productView.setProductsPicture(
            product.image
        )
        productView.setVendorsCount(
            product.vendorsCount
        )
        productView.setPrice(
            product.minPrice.toString()
        )
        // The position is read when the tap happens, not at bind time. It may be
        // RecyclerView.NO_POSITION if the row has already been removed.
        itemView.setOnClickListener {
            productItemListener.onPGPClick(bindingAdapterPosition, product)
        }
    }
}
