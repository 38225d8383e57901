/*
 * Shows image-search results in a RecyclerView using two view types. A row equal to the base
 * adapter's loading item gets a LoadingViewHolder. Any other row is bound as a SearchImageUiModel
 * through SearchImageHolder, which receives the listener given to the constructor. replaceItems
 * installs a whole new list after calling hideLoading.
 */
package com.bratera.app.feature.search.image.search.presantation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import com.bratera.app.feature.search.image.search.presantation.ui.callback.SearchImageListener
import com.bratera.app.feature.search.image.search.presantation.ui.holder.SearchImageHolder

class SearchImageAdapter(private val searchImageListener: SearchImageListener) : BaseAdapter() {

    /**
     * Copies the given items into the adapter's own list and redraws every row with
     * notifyDataSetChanged, so no per-item animations run.
     */
    fun replaceItems(newList: ArrayList<SearchImageUiModel>) {
        hideLoading()
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.IMAGE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding; only image rows are cast and bound.
        if (holder.itemViewType == Type.IMAGE.ordinal) {
            (holder as SearchImageHolder).bind(getItem(position) as SearchImageUiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder.create(parent)
        } else if (viewType == Type.IMAGE.ordinal) {
            SearchImageHolder.create(parent, searchImageListener)
        } else {
            // getItemViewType only returns the two Type ordinals, so this branch covers any other
            // view type.
            EmptyView.create(parent)
        }
    }

    enum class Type {
        LOADING, IMAGE
    }

}
