/*
 * Keeps track of which variation item in the list is selected and moves the selected flag from one
 * item to another. While binding, it records the position of any item whose node data is marked
 * selected. updateSelectedVariationItem clears the flag at the remembered position, sets it at the
 * new position, passes both to updateItem, and then stores the new position. Callers can read or
 * overwrite the remembered position.
 */
package com.bratera.app.feature.review.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.review.databinding.VariationItemViewBinding
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import com.bratera.app.feature.review.variation.presenter.viewHolder.VariationItemViewHolder

class VariationItemsAdapter : BaseAdapter() {

    /**
     * Starts at 0, so if no selected item has been bound yet, the first selection change clears
     * position 0.
     */
    private var previousItemSelected = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position) as VariationItemDataModel
        // Runs before bind so the remembered position follows whichever selected item was bound
        // most recently.
        checkItemSelection(data, position)
        (holder as VariationItemViewHolder).bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VariationItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return VariationItemViewHolder(binding)
    }

    private fun checkItemSelection(itemData: VariationItemDataModel, position: Int) {
        // nodeData must be non-null, or the !! throws. Binding a selected item at position 3 sets
        // the field to 3, and unselected items leave it unchanged.
        itemData.data.nodeData!!.let {
            if (it.isSelected) previousItemSelected = position
        }
    }

    /**
     * Order matters: the old position is cleared before the field is overwritten. Example: the
     * field is 2 and the user selects 5, so item 2 becomes false, item 5 becomes true, and the
     * field becomes 5. Selecting the same position clears it and then sets it again, so it stays
     * selected.
     */
    fun updateSelectedVariationItem(selectedItemPosition: Int) {
        updatePreviousSelectedItem()
        updateNewSelectedItem(selectedItemPosition)
        previousItemSelected = selectedItemPosition
    }

    private fun updatePreviousSelectedItem(){
        val previousSelectedItem = getItem(previousItemSelected) as VariationItemDataModel
        previousSelectedItem.data.nodeData!!.isSelected = false
        updateItem(previousItemSelected, previousSelectedItem)
    }

    private fun updateNewSelectedItem(selectedItemPosition: Int) {
        val selectedItem = getItem(selectedItemPosition) as VariationItemDataModel
        selectedItem.data.nodeData!!.isSelected = true
        updateItem(selectedItemPosition, selectedItem)
    }

     fun getPreviousItemSelected(): Int {
        return previousItemSelected
    }

    fun setPreviousItemSelected(previousItemSelected: Int) {
        this.previousItemSelected = previousItemSelected
    }
}
