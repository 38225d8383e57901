/*
 * Shows variation types, one row per item, and renders the position equal to loading as an
 * EmptyView instead. updateSubVariations takes a chosen node's children and puts them as the data
 * of the item at position 1 through refreshItem. That way, a selection fills the next level from
 * the chosen node.
 */
package ir.bratera.app.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.VariationTypeViewBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel
import ir.bratera.app.variation.presenter.viewHolder.VariationTypeViewHolder

@StabilityInferred(parameters = 1)
class VariationTypeAdapter : BaseAdapter() {

    // -1 marks the loading row, which is shown as an empty view
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            loading -> -1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips the EmptyView holder, so the loading row is never cast or bound.
        if (holder is VariationTypeViewHolder)
            holder.bind(getItem(position) as VariationTypeDataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> EmptyView.create(parent)

            else -> VariationTypeViewHolder(
                VariationTypeViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * The children values are copied into a new list in the map's iteration order. Position 1 is
     * always the target, whatever row triggered the change. Nothing happens unless there are at
     * least 2 items and the node has children. For example, with 3 items and a node with 2
     * children, item 1 is refreshed with those 2 nodes as its data.
     */
    fun updateSubVariations(selectedVariation: VariationNode) {
        val variations = ArrayList<VariationNode?>(
            selectedVariation.children.values.map {
                it
            }
        )
        if (itemCount > 1 && variations.isNotEmpty()) {
            val nextItem = getItem(1) as VariationTypeDataModel
            refreshItem(
                1, nextItem.copy(data = variations)
            )
        }
    }

}
