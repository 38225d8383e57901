/*
 * Fills a SearchPgpProductCard with one product's vendor, title, rating and price, and forwards
 * taps to PgpListener.
 */
package com.bratera.app.feature.search.pgp.persentation.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.feature.search.pgp.persentation.ui.callback.PgpListener
import com.bratera.app.uikit.component.complex.productcard.uikit.search.SearchPgpProductCard

class ProductsHolder(
    private val productView: SearchPgpProductCard,
    private val pgpListener: PgpListener,
) : RecyclerView.ViewHolder(productView) {
    fun bind(product: PgpContentUiModel.Item.Product) {
        productView.apply {
            setAvatar(product.vendor.avatar)
            setProductTitle(product.title)
            setVendorName(product.vendor.title)
            // The card takes the average as a Float, alongside the count of ratings.
            setRating(product.rating.average.toFloat(), product.rating.count)
            // The price is passed through toString, with no formatting.
            setPrice(product.price.toString())
        }
        // The listener is replaced on each bind, so a recycled holder reports its current product.
        // The position is read when the tap happens, so it follows later moves, and it can be
        // NO_POSITION while the row is being removed.
        itemView.setOnClickListener { pgpListener.onProductClick(product, bindingAdapterPosition) }
    }
}
