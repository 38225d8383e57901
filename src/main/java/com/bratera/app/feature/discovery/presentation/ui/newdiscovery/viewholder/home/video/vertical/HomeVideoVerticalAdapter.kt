/*
 * Builds the cards of a vertical video row in the same way as the horizontal adapter, but each
 * card is 40% of the screen width and items are bound as vertical home videos by this package's
 * ViewHolder.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.vertical

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomeVideoVerticalItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class HomeVideoVerticalAdapter(private val listener: MixedDiscoveryListener) : BaseAdapter() {

    /**
     * Screen width in pixels from the system resources, taken once at construction.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, and any other item type makes the cast below
        // throw.
        if (holder is ViewHolder) {
            holder.bind(
                getItem(position) as MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video,
                listener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeVideoVerticalItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The root has layout params here because inflate was given the parent; setting them back
        // applies the new width.
        val params = binding.root.layoutParams
        // A 1080 px screen gives (1080 * 0.4).toInt() = 432 px per card.
        params.width = (screenWith * 0.4).toInt()
        binding.root.layoutParams = params
        return ViewHolder(binding)
    }
}
