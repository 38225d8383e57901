/*
 * Turns a mixed list into RecyclerView rows. Items equal to the inherited loading value become
 * loading rows, and all other items are treated as MltSearchUiModel products. The view type chosen
 * in getItemViewType decides both which holder is created and whether binding happens, and every
 * product holder gets the same listener.
 */
package com.bratera.app.feature.search.mlt.persentation.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import com.bratera.app.feature.search.mlt.persentation.ui.callback.MltSearchListener
import com.bratera.app.feature.search.mlt.persentation.ui.viewholder.MltSearchItemHolder

class MltSearchAdapter(private val mltSearchListener: MltSearchListener) : BaseAdapter() {

    enum class Type {
        LOADING,
        IMAGE
    }

    override fun getItemViewType(position: Int): Int {
        // Any item not equal to loading is typed IMAGE and later cast, so apart from that marker
        // the list must hold only MltSearchUiModel entries.
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.IMAGE.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data, so only IMAGE holders are bound.
        when (holder.itemViewType) {
            Type.IMAGE.ordinal -> {
                (holder as MltSearchItemHolder).bind(getItem(position) as MltSearchUiModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Enum ordinals serve as the view-type ints, so LOADING is 0 and IMAGE is 1; any other
        // value falls back to an EmptyView holder.
        return when {
            viewType == Type.LOADING.ordinal ->
                LoadingViewHolder.create(parent)
            viewType == Type.IMAGE.ordinal ->
                MltSearchItemHolder.create(parent, mltSearchListener)
            else -> EmptyView.create(parent)
        }
    }
}
