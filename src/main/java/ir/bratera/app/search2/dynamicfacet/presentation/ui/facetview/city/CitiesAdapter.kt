/*
 * Shows each city of a facet as a row with a checkbox, title and count, and reports check changes
 * to a callback from the caller. onBindViewHolder takes the item from the base adapter, casts it
 * to a city, and gives the holder a lambda that forwards to the constructor's listener. The holder
 * writes the new state into the city before it calls that lambda.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemAllCitiesBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CitiesAdapter(private val onItemCheckListener: (Boolean, DynamicFacetItem.Cities.City) -> Unit) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            // The `as` cast throws ClassCastException if any item added to this adapter is not a
            // City.
            holder.bind(getItem(position) as DynamicFacetItem.Cities.City) { isChecked, city ->
                onItemCheckListener(isChecked, city)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAllCitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemAllCitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            dynamicFacetItem: DynamicFacetItem.Cities.City,
            onItemCheckListener: (
                Boolean,
                DynamicFacetItem.Cities.City
            ) -> Unit
        ) {
            binding.itemAllCitiesCheckbox.isChecked = dynamicFacetItem.isSelected
            binding.itemAllCitiesTitleTextview.text = dynamicFacetItem.title
            binding.itemAllCitiesCountTextview.text = dynamicFacetItem.count.toString()

            binding.itemAllCitiesCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown) {
                    dynamicFacetItem.isSelected = isChecked
                    onItemCheckListener(isChecked, dynamicFacetItem)
                }
            }

            // set click on item
            itemView.setOnClickListener {
                // A tap anywhere on the row flips the checkbox, which fires the listener above, so
                // row taps and checkbox taps follow one path.
                binding.itemAllCitiesCheckbox.isChecked = binding.itemAllCitiesCheckbox.isChecked.not()
            }
        }
    }
}
