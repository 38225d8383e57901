/*
 * Binds one billboard image cell: it loads the banner's url into the picture view and sends taps
 * on the cell to the listener along with that banner.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.image

import android.app.Activity
import android.content.ContextWrapper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature.discovery.databinding.HomeBillboardImageItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

class ViewHolder(
    private val binding: HomeBillboardImageItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: MixedDiscoveryUiModel.Item.HomeBillboardImage.Image, listener: MixedDiscoveryListener) {
        val context = itemView.context
        // If the view's context wraps an activity that is finishing or destroyed, the bind returns
        // before loading the image. Any click listener from an earlier bind stays in place.
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) {
                val activity: Activity = baseContext
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
            }
        }
        GlideHelper(itemView.context).imageNormal(banner.url, binding.pictureImageView, false)
        itemView.setOnClickListener{
            listener.onHomeBillboardImageClick(banner)
        }
    }
}
