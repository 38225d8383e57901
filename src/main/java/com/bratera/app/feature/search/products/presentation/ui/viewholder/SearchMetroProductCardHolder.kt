/*
 * Binds one product to a metro-style search card: name, medium thumbnail, price, and a click that
 * reports the row to the listener.
 */
package com.bratera.app.feature.search.products.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchMetroProductCard

class SearchMetroProductCardHolder(
    private val productView: SearchMetroProductCard,
    private val productItemListener: ProductItemListener
) : RecyclerView.ViewHolder(productView) {

    fun bind(product: SearchUiModel.Product) {
        productView.setProductName(product.name)
        // The thumbnail flags are true when a small video URL is present and when the ad offer id
        // is non-empty. A null video counts as no video.
        productView.setThumbnail(
            product.photo.medium,
            !product.video?.small.isNullOrEmpty(),
            product.ads.offerId.isNotEmpty()
        )
        productView.setPrice(product.price.toString())
        // The position is read when the click happens, not at bind time, so it follows the row
        // after items move.
        productView.binding.root.setOnClickListener {
            productItemListener.onItemClick(bindingAdapterPosition, product)
        }
    }
}
