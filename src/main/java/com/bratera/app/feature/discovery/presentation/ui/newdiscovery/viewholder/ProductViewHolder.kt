/*
 * Binds one product tile. It loads the photo into the image view through GlideHelper, shows the
 * price formatted by PriceUtils, and makes the whole item clickable so taps reach the listener's
 * onProductClick.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.discovery.databinding.ProductItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.extension.visible

class ProductViewHolder(
    private val discoveryItemBinding: ProductItemViewBinding,
    private val discoveryListener: MixedDiscoveryListener
) :
    RecyclerView.ViewHolder(discoveryItemBinding.root) {

    private fun setPrice(item: MixedDiscoveryUiModel.Item.Product) {
        with(discoveryItemBinding) {
            // The price is made visible on every bind, so it shows even if the layout starts with
            // it hidden.
            priceTextView.visible()
            priceTextView.text = PriceUtils.getCorrectPriceString(item.price)
        }
    }

    fun bind(product: MixedDiscoveryUiModel.Item.Product) {
        GlideHelper(itemView.context).imageNormal(
            product.photoUrl,
            discoveryItemBinding.pictureImageView,
            false
        )
        setPrice(product)
        // Rebinding replaces the previous click listener, so a tap always reports the product
        // currently bound to this holder.
        itemView.setOnClickListener {
            discoveryListener.onProductClick(product)
        }
    }
}
