/*
 * Shows each city as a row with a checkbox, a title and a count. Ticking the box writes the new
 * state into the city object and passes it to the callback given to the constructor. Tapping
 * anywhere on the row flips the checkbox, which then runs the same path.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.ItemAllCityBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class CitiesAdapter(
    private val onItemCheckListener: (Boolean, DynamicFacetItem.Cities.City) -> Unit
) : BaseAdapter() {

    class ViewHolder(private val binding: ItemAllCityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            dynamicFacetItem: DynamicFacetItem.Cities.City,
            onItemCheckListener: (Boolean, DynamicFacetItem.Cities.City) -> Unit
        ) {
            // The box is set before this bind adds its listener, but a reused holder still has the
            // listener from its last bind.
            binding.itemAllCitiesCheckbox.isChecked = dynamicFacetItem.isSelected
            binding.itemAllCitiesTitleTextview.text = dynamicFacetItem.title
            binding.itemAllCitiesCountTextview.text = dynamicFacetItem.count.toString()
            binding.itemAllCitiesCheckbox.setOnCheckedChangeListener { checkBox, isChecked ->
                if (checkBox.isShown) {
                    // The state is written into the list item itself, so the box shows the right
                    // state when the row is bound again.
                    dynamicFacetItem.isSelected = isChecked
                    onItemCheckListener(isChecked, dynamicFacetItem)
                }
            }
            itemView.setOnClickListener {
                // Only the checkbox state changes here; the checkbox listener does the reporting,
                // so a row tap and a box tap take one path.
                binding.itemAllCitiesCheckbox.isChecked = !binding.itemAllCitiesCheckbox.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAllCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left unbound.
        if (holder is ViewHolder) {
            // The cast throws if the list holds anything other than a City.
            holder.bind(getItem(position) as DynamicFacetItem.Cities.City, onItemCheckListener)
        }
    }
}
