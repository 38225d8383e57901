/*
 * Shows variation rows of two kinds, chosen by the runtime type of each item. A List item becomes
 * a multi-value row, and any other item becomes a single-value row. The view type returned by
 * getItemViewType picks the holder in onCreateViewHolder. Both holders receive the adapter's
 * orientation and a flag that is true only for the final row.
 */
package ir.bratera.app.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.VariationListMultiItemBinding
import ir.bratera.app.databinding.VariationListSingleItemBinding
import ir.bratera.app.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import ir.bratera.app.variation.presenter.viewHolder.VariationListMultiItemViewHolder
import ir.bratera.app.variation.presenter.viewHolder.VariationListSingleItemViewHolder

@StabilityInferred(parameters = 1)
class VariationListAdapter(val orientation: ProductVariationListView.VariationListOrientation) :
    BaseAdapter() {
    /**
     * The ordinals serve as view type ints: SINGLE is 0 and MULTI is 1.
     */
    enum class Type {
        SINGLE, MULTI
    }


    /**
     * Any List counts as MULTI, whatever its element type, and every non-list item falls to
     * SINGLE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is List<*> -> Type.MULTI.ordinal
            else -> Type.SINGLE.ordinal
        }
    }

    /**
     * The last-row flag is true only when position + 1 equals itemCount; with 4 items, only
     * position 3 gets true. An item that is neither a List nor a VariationListItemDataModel is not
     * bound. List elements are cast unchecked, so a wrong element type fails only when it is used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is List<*> -> (holder as VariationListMultiItemViewHolder).bind(
                item as List<VariationListItemDataModel>,
                itemCount == position + 1,
                orientation
            )
            is VariationListItemDataModel -> (holder as VariationListSingleItemViewHolder).bind(
                item,
                itemCount == position + 1,
                orientation
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than the MULTI ordinal gets the single-item holder.
        return if (viewType == Type.MULTI.ordinal) {
            VariationListMultiItemViewHolder(
                VariationListMultiItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            VariationListSingleItemViewHolder(
                VariationListSingleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


}
