/*
 * Shows VariationListItemDataModel values with one view-holder type. Each bind passes whether the
 * row is the last one.
 */
package com.bratera.app.feature.review.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.review.databinding.VariationListItemValueBinding
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.viewHolder.VariationListItemValueViewHolder

class VariationListItemValueAdapter: BaseAdapter() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VariationListItemValueViewHolder(
            VariationListItemValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every item is cast to VariationListItemDataModel, so an item of any other type throws. The
     * second argument is true only at position itemCount - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VariationListItemValueViewHolder).bind(
            getItem(position) as VariationListItemDataModel, itemCount == position + 1
        )
    }
}
