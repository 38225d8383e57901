/*
 * Fills one DiscoveryProductCard from a daily-offer product: name, thumbnail, vendor line with the
 * uikit vendor icon, rating with review count, and price with primary price. It then routes taps
 * on the card to the listener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.daily_offer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.uikit.discovery.DiscoveryProductCard

@StabilityInferred(parameters = 0)
class ProductCardHolder(private val productView : DiscoveryProductCard,private val listener: MixedDiscoveryListener) : RecyclerView.ViewHolder(productView){

    fun bind(product :  MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product){

        productView.setProductName(product.name)
        productView.setThumbnail(product.imageUrl)
        productView.setVendorTitle(product.cityName, product.vendorName,R.drawable.icon_vendor_fill_16dp)
        productView.setRating(product.rate,product.reviewCount)
        productView.setPrice(product.price,product.primaryPrice)

        // The lambda captures the product of this bind, so a recycled card always reports the
        // product it currently shows.
        itemView.setOnClickListener { listener.onHomeDailyOfProductClick(product) }

    }

}
