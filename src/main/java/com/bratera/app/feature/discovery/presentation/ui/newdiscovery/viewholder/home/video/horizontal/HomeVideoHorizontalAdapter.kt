/*
 * Builds the cards of a horizontal video row: each card is inflated at a fixed share of the screen
 * width. On bind, the item at the requested position is cast to a horizontal home video and passed
 * with the shared listener to this package's ViewHolder.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.horizontal

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomeVideoHorizontalItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class HomeVideoHorizontalAdapter(private val listener: MixedDiscoveryListener) : BaseAdapter() {

    /**
     * Screen width in pixels, taken from the system resources once, when the adapter is
     * constructed.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            // Every item bound here must be a HomeHorizontalVideo.Video, or the cast throws.
            holder.bind(
                getItem(position) as MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video,
                listener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = HomeVideoHorizontalItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The root has layout params because inflate was given the parent; assigning them back
        // makes the view use the new width.
        val params = binding.root.layoutParams
        // Cards take 85% of the width, so a 1080 px screen gives (1080 * 0.85).toInt() = 918 px.
        params.width = (screenWith * 0.85).toInt()
        binding.root.layoutParams = params
        return ViewHolder(binding)
    }
}
