/*
 * Binds each province to a row that shows its title and, when positive, its count, and reports
 * taps on the row to the callback the owner passes in. Rows are built from
 * ItemAllProvincesBinding, and items come from BaseAdapter's getItem.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemAllProvincesBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class ProvinceAdapter(
    private val onItemCheckListener: (
        city: DynamicFacetItem.Cities.City,
    ) -> Unit,
): BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAllProvincesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            // The cast throws if the item at this position is not a City. Holders of any other
            // type are skipped.
            holder.bind(getItem(position) as DynamicFacetItem.Cities.City) {
                onItemCheckListener(it)
            }
    }

    class ViewHolder(private val view: ItemAllProvincesBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(
            dynamicFacetItem: DynamicFacetItem.Cities.City,
            onItemCheckListener: (city: DynamicFacetItem.Cities.City) -> Unit,
        ) {
            view.apply {
                itemFilterAllProvincesTitleTextView.text = dynamicFacetItem.title
                // For a count of zero or less, the count text is cleared.
                if (dynamicFacetItem.count > 0) {
                    itemFilterCountTextView.text = dynamicFacetItem.count.toString()
                } else {
                    itemFilterCountTextView.text = ""
                }
                // The click listener is replaced on every bind, so a recycled row reports the city
                // it was last bound to.
                itemView.setOnClickListener {
                    onItemCheckListener(dynamicFacetItem)
                }
            }
        }
    }
}
