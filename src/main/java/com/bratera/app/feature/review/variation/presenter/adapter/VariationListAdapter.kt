/*
 * Shows rows that are either a single VariationListItemDataModel or a List of them, each with its
 * own view holder. getItemViewType picks MULTI or SINGLE by the runtime type of the item, and
 * onCreateViewHolder builds the matching holder. Each bind also passes whether the row is the last
 * one and the adapter's orientation.
 */
package com.bratera.app.feature.review.variation.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.review.databinding.VariationListMultiItemBinding
import com.bratera.app.feature.review.databinding.VariationListSingleItemBinding
import com.bratera.app.feature.review.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.viewHolder.VariationListMultiItemViewHolder
import com.bratera.app.feature.review.variation.presenter.viewHolder.VariationListSingleItemViewHolder

class VariationListAdapter(val orientation: ProductVariationListView.VariationListOrientation) : BaseAdapter() {

    enum class Type {
        SINGLE,
        MULTI
    }

    /**
     * The view type is the enum ordinal (SINGLE 0, MULTI 1), and any item that is not a List
     * counts as SINGLE.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is List<*>) Type.MULTI.ordinal
        else Type.SINGLE.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // itemCount == position + 1 marks the last row: with 4 items, only position 3 gets true.
        // An item that is neither a List nor a model binds nothing. The list cast is unchecked, so
        // its elements are assumed to be models.
        if (model is List<*>)
            (holder as VariationListMultiItemViewHolder).bind(
                model as List<VariationListItemDataModel>,
                itemCount == position + 1,
                orientation
            )
        else if (model is VariationListItemDataModel)
            (holder as VariationListSingleItemViewHolder).bind(
                model,
                itemCount == position + 1,
                orientation
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the MULTI ordinal gets the single-item holder.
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
