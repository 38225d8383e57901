/*
 * Shows a single post card: image, title and description. A tap on the card forwards the bound
 * post to the listener. The listener is supplied on each bind rather than stored in the holder.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.post

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.databinding.HomePostBlogItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class ViewHolder(
        private val binding: HomePostBlogItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            post: MixedDiscoveryUiModel.Item.HomeBlogPost.Post,
            listener: MixedDiscoveryListener
    ) {
        // The image is loaded into imageView on each bind uncropped.
        GlideHelper(itemView.context)
                .imageNormal(
                        url = post.imageUrl,
                        imageView = binding.imageView,
                        isCircle = false
                )

        // Both texts are overwritten on every bind, so a recycled card shows no leftover text from
        // its previous post.
        binding.titleTextView.text = post.title
        binding.descriptionTextView.text = post.description

        // The click handler is replaced on each bind, so a recycled card reports the post it
        // currently shows, not an earlier one.
        binding.root.setOnClickListener {
            listener.onHomePostClick(post)
        }
    }

}
