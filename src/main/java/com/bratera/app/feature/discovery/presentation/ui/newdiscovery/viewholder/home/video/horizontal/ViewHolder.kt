/*
 * Binds one horizontal video card: it loads the thumbnail, shows the description and reports taps
 * on the thumbnail to the listener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.video.horizontal

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.databinding.HomeVideoHorizontalItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class ViewHolder(private val binding: HomeVideoHorizontalItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        video: MixedDiscoveryUiModel.Item.HomeHorizontalVideo.Video,
        listener: MixedDiscoveryListener
    ) {
        val context = itemView.context
        GlideHelper(context).imageNormal(video.thumbnail, binding.thumbnailImageView, false)
        binding.descriptionTextView.text = video.description
        // An empty description hides the whole text block with GONE, so it takes no space rather
        // than leaving a blank strip under the thumbnail.
        binding.textLinearLayout.visibility =
            if (video.description.isEmpty()) View.GONE else View.VISIBLE

        // Each bind sets a new click listener, which replaces the old one, so a recycled card
        // reports the video it currently shows.
        binding.thumbnailImageView.setOnClickListener {
            listener.onHomeVideoHorizontalClick(video)
        }
    }
}
