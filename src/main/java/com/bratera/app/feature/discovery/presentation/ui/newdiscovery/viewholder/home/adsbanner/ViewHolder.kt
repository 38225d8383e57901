/*
 * Binds one banner row of the ads carousel. It loads the banner image into pictureImageView
 * through GlideHelper and reports a tap anywhere on the row as onHomeAdsBannerClick.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.adsbanner

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.databinding.HomeAdsBannerItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

class ViewHolder(
    private val binding: HomeAdsBannerItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        banner: MixedDiscoveryUiModel.Item.HomeAdsSlider.Banner,
        listener: MixedDiscoveryListener
    ) = with(binding) {
        val glideHelper = GlideHelper(itemView.context)
        glideHelper.imageNormal(
            banner.imageUrl,
            pictureImageView,
            false
        )

        // The click listener is replaced on each bind, so a recycled row always reports the banner
        // it now shows.
        itemView.setOnClickListener {
            listener.onHomeAdsBannerClick(banner)
        }

    }
}
