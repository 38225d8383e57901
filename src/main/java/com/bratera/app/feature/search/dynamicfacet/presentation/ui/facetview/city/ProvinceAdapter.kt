/*
 * Binds each province row's title and count, and passes row clicks to the callback given at
 * construction. Items come from BaseAdapter's getItem and are cast to City.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.ItemAllProvincBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class ProvinceAdapter(private val onItemCheckListener: (DynamicFacetItem.Cities.City) -> Unit) : BaseAdapter() {


    class ViewHolder(private val view: ItemAllProvincBinding) :
        RecyclerView.ViewHolder(view.root) {


        fun bind(
            dynamicFacetItem: DynamicFacetItem.Cities.City,
            onItemCheckListener: (DynamicFacetItem.Cities.City) -> Unit
        ) {
            view.apply {
                itemFilterAllProvincesTitleTextView.text = dynamicFacetItem.title
                // The count is written only when above zero. Otherwise the text is cleared.
                if (dynamicFacetItem.count > 0)
                    itemFilterCountTextView.text = dynamicFacetItem.count.toString()
                else
                    itemFilterCountTextView.text = ""
            }
            // The click listener is replaced on every bind, so a recycled row reports the city it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener { onItemCheckListener(dynamicFacetItem) }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound. The cast throws if an item at this position
        // is not a City.
        if (holder is ViewHolder)
            (getItem(position) as DynamicFacetItem.Cities.City).also { apiData ->
                holder.bind(
                    dynamicFacetItem = apiData,
                    onItemCheckListener = onItemCheckListener
                )
            }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAllProvincBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
