/*
 * Feeds vendor search results into a RecyclerView, with a loading row mixed in. getItemViewType
 * marks the item equal to the inherited loading item as LOADING and every other item as VENDOR.
 * onCreateViewHolder turns that type into a LoadingViewHolder or an inflated
 * SearchVendorsViewHolder that carries the click callback, and onBindViewHolder binds vendor rows
 * only.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.databinding.ItemVendorBinding
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import com.bratera.app.feature.search.vendor.peresentation.ui.viewholder.SearchVendorsViewHolder

class SearchVendorsAdapter(private val onVendorClick: (model: VendorSearchUiModel.Vendors) -> Unit) :
    BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // Any item other than loading falls to VENDOR, so it must be a
            // VendorSearchUiModel.Vendors or the cast in onBindViewHolder throws.
            loading -> Type.LOADING.ordinal
            else -> Type.VENDOR.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.VENDOR.ordinal -> (holder as SearchVendorsViewHolder).bind(
                getItem(position) as VendorSearchUiModel.Vendors,
                8
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder.create(parent)
        else
            SearchVendorsViewHolder(
                ItemVendorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onVendorClick
            )

    enum class Type { LOADING, VENDOR }

}
