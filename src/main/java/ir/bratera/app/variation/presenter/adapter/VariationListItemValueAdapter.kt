/*
 * Binds each item, cast to VariationListItemDataModel, to one value row type. It passes a flag
 * that is true only for the final position, so the holder knows which row ends the list.
 */
package ir.bratera.app.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.VariationListItemValueBinding
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import ir.bratera.app.variation.presenter.viewHolder.VariationListItemValueViewHolder

@StabilityInferred(parameters = 1)
class VariationListItemValueAdapter : BaseAdapter() {
    /**
     * With 3 items, only position 2 gets true. An item of any other type fails the cast here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VariationListItemValueViewHolder).bind(
            getItem(position) as VariationListItemDataModel, itemCount == position + 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VariationListItemValueViewHolder(
            VariationListItemValueBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
