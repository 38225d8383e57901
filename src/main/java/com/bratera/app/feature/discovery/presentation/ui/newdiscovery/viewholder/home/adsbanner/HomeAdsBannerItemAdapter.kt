/*
 * Adapter for the banner row inside the home ads carousel. It inflates one
 * HomeAdsBannerItemViewBinding per row and ignores viewType. It wraps each binding in this
 * package's ViewHolder and binds the item at each position with the shared listener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.adsbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomeAdsBannerItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

class HomeAdsBannerItemAdapter(
    private val listener: MixedDiscoveryListener
) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made here is a ViewHolder, so the check passes. The cast expects every
        // stored item to be a Banner and throws ClassCastException otherwise.
        if (holder is ViewHolder) {
            holder.bind(
                getItem(position) as MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner,
                listener,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeAdsBannerItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
