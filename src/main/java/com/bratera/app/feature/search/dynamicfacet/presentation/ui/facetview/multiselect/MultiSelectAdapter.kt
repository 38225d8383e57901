/*
 * Shows the values of a multi-select facet as rows with a checkbox, title and count, and reports
 * each check change as a (checked, position) pair to the listener the adapter was built with.
 * onCreateViewHolder inflates a row, and onBindViewHolder casts the item to
 * DynamicFacetItem.MultiSelect.Item and hands it to ViewHolder.bind, which fills the views and
 * wires the checkbox. Tapping anywhere on the row flips the checkbox, and that flip travels
 * through the same checked-change path.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.multiselect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.FilterItemTagsBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class MultiSelectAdapter(
    private val onItemCheckListener: (isCheck: Boolean, position: Int) -> Unit,
) : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder)
            holder.bind(getItem(position) as DynamicFacetItem.MultiSelect.Item) { isCheck, itemPosition ->
                onItemCheckListener.invoke(
                    isCheck, itemPosition
                )
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = FilterItemTagsBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    class ViewHolder(private val view: FilterItemTagsBinding) : RecyclerView.ViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            dynamicFacetItem: DynamicFacetItem.MultiSelect.Item,
            onItemCheckListener: (isCheck: Boolean, position: Int) -> Unit,
        ) {
            view.filterItemTitleTextview.text = dynamicFacetItem.title
            view.filterItemCountTextview.text = dynamicFacetItem.count.toString()
            // The state is set before the new listener is attached, so on a recycled holder the
            // listener from its previous bind is the one that sees this change.
            view.filterItemTagCheckbox.isChecked = dynamicFacetItem.isCheck
            // Only report changes while the row is on screen, not those made during binding
            view.filterItemTagCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown) {
                    // bindingAdapterPosition is read when the change happens, not when the row was
                    // bound, so the reported position is the row's current one.
                    onItemCheckListener.invoke(isChecked, bindingAdapterPosition)
                }
            }
            view.filterItemTagParentConstrainlayout.setOnClickListener {
                view.filterItemTagCheckbox.isChecked = !view.filterItemTagCheckbox.isChecked
            }

        }

    }
}
