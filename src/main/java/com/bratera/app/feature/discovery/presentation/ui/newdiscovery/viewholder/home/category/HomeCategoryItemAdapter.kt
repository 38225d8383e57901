/*
 * Feeds the horizontal category strip. Each row inflates a HomeCategoryItemViewBinding and wraps
 * it in the ViewHolder declared alongside. Binding hands that holder the category at the position,
 * together with the listener given at construction. HomeCategoryViewHolder fills the items through
 * addItems.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.discovery.databinding.HomeCategoryItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener

@StabilityInferred(parameters = 0)
class HomeCategoryItemAdapter(private val listener: MixedDiscoveryListener) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HomeCategoryItemViewBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Every stored item must be a Category, because any other type makes this cast throw
            // ClassCastException.
            val item = getItem(position) as MixedDiscoveryUiModel.Item.HomeCategories.Category
            holder.bind(item, listener)
        }
    }

}
