/*
 * Binds one vertical video card. Unlike the horizontal card, it shows only a thumbnail, loaded
 * through GlideHelper, and it forwards taps on the thumbnail to the listener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.vertical

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.databinding.HomeVideoVerticalItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class ViewHolder(private val binding: HomeVideoVerticalItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        video: MixedDiscoveryUiModel.Item.HomeVerticalVideo.Video,
        listener: MixedDiscoveryListener
    ) {
        val context = itemView.context
        GlideHelper(context).imageNormal(video.thumbnail, binding.thumbnailImageView, false)

        // The listener is replaced on every bind, so a recycled holder reports the video it was
        // last bound to.
        binding.thumbnailImageView.setOnClickListener {
            listener.onHomeVideoVerticalClick(video)
        }
    }
}
