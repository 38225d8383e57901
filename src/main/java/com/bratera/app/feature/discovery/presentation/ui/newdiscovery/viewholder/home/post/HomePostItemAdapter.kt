/*
 * Supplies the cards of the horizontal blog-post carousel. Each card is inflated from
 * HomePostBlogItemViewBinding with its width fixed to 85% of the device screen, then filled by
 * ViewHolder with the Post item that BaseAdapter's getItem returns and the listener given at
 * construction.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.post

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomePostBlogItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class HomePostItemAdapter(
        private val listener: MixedDiscoveryListener,
) :
        BaseAdapter() {

    /**
     * Read from the system resources, so it is the full display width in pixels, not the parent's
     * width. It is read once per adapter. For example, 1080 px gives cards 918 px wide.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound. The cast below throws ClassCastException if
        // the item at that position is not a Post.
        if (holder is ViewHolder) {
            holder.bind(
                getItem(position) as MixedDiscoveryUiModel.Item.HomeBlogPost.Post,
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomePostBlogItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        // Inflating with a parent but attachToRoot false gives the root non-null layout params.
        // Reassigning them makes the new width take effect.
        binding.root
                .layoutParams
                .apply { width = (screenWith * 0.85).toInt() }
                .also { binding.root.layoutParams = it }
        return ViewHolder(binding)
    }
}
