/*
 * Fills one vendor card in the mixed discovery list from a Vendor item and hides each field whose
 * value is empty or not positive. It also fills a nested two-row list of the vendor's products
 * through a new MixedDiscoveryAdapter. Card clicks and product events all reach the same
 * MixedDiscoveryListener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.VendorsItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.adapter.MixedDiscoveryAdapter
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.feature.discovery.utils.extenstion.horizontalGridLayoutManager
import ir.bratera.app.discovery.common.utils.recyclerview.SpaceItemDecorator
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class VendorsViewHolder(
    private val binding: VendorsItemViewBinding,
    private val discoveryListener: MixedDiscoveryListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vendor: MixedDiscoveryUiModel.Item.Vendor) {
        val layoutParams = itemView.layoutParams
        // The card spans every column only when the parent uses a staggered grid; other layout
        // params are left untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        binding.avatarView.loadAvatar(vendor.avatarUrl)

        binding.avatarView.setOnClickListener {
            discoveryListener.onVendorClick(vendor)
        }

        binding.vendorDetailConstrain.setOnClickListener {
            discoveryListener.onVendorClick(vendor)
        }

        // An empty name hides the view. The elvis branch runs only when takeIf yields null,
        // because the let block returns Unit.
        val vendorText = vendor.vendorName.takeIf { it.isNotEmpty() }
        vendorText?.let {
            binding.vendorNameTextView.visible()
            binding.vendorNameTextView.text = it
        } ?: binding.vendorNameTextView.gone()

        // A rating of zero or below counts as absent. The review block below also sets divider and
        // runs later, so it decides the divider: rating 4 with reviewCount 0 shows the rate but
        // hides the divider.
        vendor.reviewAverage.takeIf { r -> r > ZERO }?.let {
            binding.rateTextView.visible()
            binding.divider.visible()
            binding.rateTextView.text = it.toString()
        } ?: run {
            binding.rateTextView.gone()
            binding.divider.gone()
        }
        vendor.reviewCount.takeIf { r -> r > ZERO }?.let {
            binding.divider.visible()
            binding.reviewTextView.visible()
            binding.reviewTextView.text = "از $it تجربه"
        } ?: run {
            binding.divider.gone()
            binding.reviewTextView.gone()
        }

        if (vendor.isSupperVendor) {
            binding.divider2.visible()
            binding.vendorScoreTextView.visible()
        } else {
            binding.divider2.gone()
            binding.vendorScoreTextView.gone()
        }


        // Recycled holders bind again, so the spacing decoration is added only once; otherwise the
        // gaps would grow with each rebind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                (SpaceItemDecorator(
                    itemView.resources.getDimensionPixelSize(R.dimen.vendors_SpaceItemDecorator)
                ))
            )
        }
        binding.recyclerView.horizontalGridLayoutManager(
            itemView.context,
            ROW_COUNT
        )
        // Each bind gets a fresh adapter, so products from the vendor this holder showed before
        // never linger.
        val vendorProductsAdapter = MixedDiscoveryAdapter(discoveryListener)
        vendorProductsAdapter.addItems(
            vendor.products,
        )
        binding.recyclerView.adapter = vendorProductsAdapter


    }

    companion object {
        private const val ROW_COUNT = 2
        private const val ZERO = 0

    }
}
