/*
 * Shows variation items in a list and keeps one of them marked as selected. While binding, it
 * remembers the position of any item whose node data is flagged as selected.
 * updateSelectedVariationItem clears the flag at that remembered position, sets it on the new
 * position, pushes both models through updateItem, and then stores the new position. The selection
 * flag sits on the item models themselves.
 */
package ir.bratera.app.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.VariationItemViewBinding
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import ir.bratera.app.variation.presenter.viewHolder.VariationItemViewHolder

@StabilityInferred(parameters = 0)
class VariationItemsAdapter : BaseAdapter() {

    /**
     * Starts at 0, so until a bound item reports a selection, the first update clears the flag at
     * position 0.
     */
    var previousItemSelected = 0

    /**
     * Moves the marker only for selected items, so unselected items leave it unchanged; a null
     * nodeData throws here.
     */
    private fun checkItemSelection(itemData: VariationItemDataModel, position: Int) {
        if (itemData.data.nodeData!!.isSelected)
            previousItemSelected = position
    }

    private fun updateNewSelectedItem(selectedItemPosition: Int) {
        val selectedModel = getItem(selectedItemPosition) as VariationItemDataModel

        selectedModel.data.nodeData!!.isSelected = true

        updateItem(selectedItemPosition, selectedModel)
    }

    /**
     * Reads previousItemSelected, so it must run before that field is overwritten in
     * updateSelectedVariationItem.
     */
    private fun updatePreviousSelectedItem() {
        val previousModel = getItem(previousItemSelected) as VariationItemDataModel

        previousModel.data.nodeData!!.isSelected = false

        updateItem(previousItemSelected, previousModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = getItem(position) as VariationItemDataModel
        // Runs before bind, so the marker follows the last selected item that was bound.
        checkItemSelection(itemData, position)
        (holder as VariationItemViewHolder).bind(itemData, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VariationItemViewHolder(VariationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * For example, with previous 2 and a new selection of 5, item 2 becomes false, item 5 becomes
     * true, and the marker becomes 5. If the same position is passed, it is cleared and then set
     * again, so it stays selected.
     */
    fun updateSelectedVariationItem(selectedItemPosition: Int) {
        updatePreviousSelectedItem()
        updateNewSelectedItem(selectedItemPosition)
        previousItemSelected = selectedItemPosition
    }

}
