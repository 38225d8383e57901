/*
 * Shows one category tile: it loads the icon through the loadSvgCoil extension, sets the title,
 * and reports taps on the whole tile to the listener.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.category

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.loadSvgCoil
import com.bratera.app.feature.discovery.databinding.HomeCategoryItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class ViewHolder(private val binding : HomeCategoryItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category : MixedDiscoveryUiModel.Item.HomeCategories.Category, listener : MixedDiscoveryListener) {
        binding.iconImageView.loadSvgCoil(category.icon)
        binding.titleTextView.text=category.title
        // The click lambda captures this category, so each bind replaces the listener and a
        // recycled tile reports the category it now shows.
        itemView.setOnClickListener{ listener.onHomeCategoryClick(category) }
    }

}
