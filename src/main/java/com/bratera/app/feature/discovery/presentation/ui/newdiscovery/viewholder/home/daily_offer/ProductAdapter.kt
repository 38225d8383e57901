/*
 * Supplies fixed-width DiscoveryProductCard views for the daily-offer list. Cards are built in
 * code rather than inflated, sized from the screen width, and bound through ProductCardHolder with
 * the product at each position.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.daily_offer

import android.content.res.Resources
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.component.complex.productcard.uikit.discovery.DiscoveryProductCard

@StabilityInferred(parameters = 0)
class ProductAdapter(private val listener : MixedDiscoveryListener) : BaseAdapter() {

    /**
     * The width is read once per adapter, in pixels, from the system display metrics.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val productCard = DiscoveryProductCard(parent.context)

        // Each card is 55% of the screen width, truncated to an integer: on a 1080 px screen, 1080
        // × 0.55 gives 594 px. Height follows the content.
        val itemViewWidth = (screenWith * 0.55).toInt()
        val layoutParams = RecyclerView.LayoutParams(itemViewWidth, RecyclerView.LayoutParams.WRAP_CONTENT)

        productCard.layoutParams = layoutParams

        return ProductCardHolder(productCard,listener)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is ProductCardHolder){
            // Items must be daily-offer Product models, because any other type makes this cast
            // throw.
            val item = getItem(position) as MixedDiscoveryUiModel.Item.HomeDailyOfferProducts.Product
            holder.bind(item)
        }

    }

}
