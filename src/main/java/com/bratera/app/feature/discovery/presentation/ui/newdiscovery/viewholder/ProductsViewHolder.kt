/*
 * Binds a titled product carousel. When the outer list is a staggered grid, the row spans every
 * column. Its inner RecyclerView gets a spacing decorator once, a horizontal grid layout manager
 * with ROW_COUNT 2, and a new MixedDiscoveryAdapter filled with the products. That adapter shares
 * the outer listener, so product taps inside the carousel reach the same callbacks as the rest of
 * the screen.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.ProductsItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.adapter.MixedDiscoveryAdapter
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.utils.extenstion.horizontalGridLayoutManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator

class ProductsViewHolder(
    private val binding: ProductsItemViewBinding,
    private val discoveryListener: MixedDiscoveryListener
):RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val ZERO = 0
        private const val ROW_COUNT = 2
    }

    fun bind(products: MixedDiscoveryUiModel.Item.Products){
        itemView.let {
            // Only staggered-grid layout params have isFullSpan; under any other layout manager
            // the row's params are left untouched.
            if(it.layoutParams is StaggeredGridLayoutManager.LayoutParams){
                (it.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
            binding.run {
                titleTextView.text = products.title
                with(recyclerView){
                    // Recycled holders keep their decorations, so adding the spacer only while the
                    // count is ZERO stops the gaps from growing on every bind.
                    if (itemDecorationCount == ZERO){
                        addItemDecoration(
                            SpaceItemDecorator(
                                it.resources.getDimensionPixelSize(R.dimen.products_SpaceItemDecorator)
                            )
                        )
                    }
                    horizontalGridLayoutManager(it.context, ROW_COUNT)
                    // A new adapter is created on every bind and replaces the one the recycled
                    // holder had, so the carousel shows only this item's products.
                    adapter = MixedDiscoveryAdapter(discoveryListener).apply {
                        addItems(products.products)
                    }
                }
            }
        }
    }
}
