/*
 * Inflates one image cell per banner and binds each one through ViewHolder, passing along the
 * listener given at construction so taps reach it. It is the inner adapter that
 * HomeBillboardImageViewHolder builds for its horizontal billboard list.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomeBillboardImageItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

class HomeBillboardImageAdapter(private val listener: MixedDiscoveryListener) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            HomeBillboardImageItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(itemBinding)
    }

    /**
     * Every position must hold a HomeBillboardImage.Image, or the cast throws; holders of any
     * other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(getItem(position) as MixedDiscoveryUiModel.Item.HomeBillboardImage.Image, listener)
        }
    }
}
