/*
 * Shows multi-select facet options as rows with a title, a count and a checkbox, and reports check
 * changes to the owner. onBindViewHolder casts each item and gives the holder a lambda that
 * forwards the new checked state and the adapter position to the constructor callback. A tap on
 * the row toggles the checkbox, so row taps and direct checkbox taps both reach the owner through
 * the same checked-change listener.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.multiselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.FilterItemTagBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class MultiSelectAdapter(
    private val onItemCheckListener: (Boolean, Int) -> Unit
) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // The cast throws ClassCastException if the base adapter holds any item that is
                // not a MultiSelect.Item.
                holder.bind(getItem(position) as DynamicFacetItem.MultiSelect.Item) { isCheck, position ->
                    onItemCheckListener.invoke(isCheck, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            FilterItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(private val view: FilterItemTagBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(
            dynamicFacetItem: DynamicFacetItem.MultiSelect.Item,
            onItemCheckListener: (Boolean, Int) -> Unit
        ) {
            view.filterItemTitleTextview.text = dynamicFacetItem.title
            view.filterItemCountTextview.text = dynamicFacetItem.count.toString()
            view.filterItemTagCheckbox.isChecked = dynamicFacetItem.isCheck

            // Only report changes made while the checkbox is visible to the user
            view.filterItemTagCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown) {
                    // bindingAdapterPosition is read when the change happens, not at bind time, so
                    // it reflects the row's current place in the adapter.
                    onItemCheckListener.invoke(isChecked, bindingAdapterPosition)
                }
            }

            view.filterItemTagParentConstrainlayout.setOnClickListener {
                // Flipping isChecked here fires the checked-change listener above, so each row tap
                // produces exactly one callback.
                view.filterItemTagCheckbox.isChecked = !view.filterItemTagCheckbox.isChecked
            }
        }
    }
}
