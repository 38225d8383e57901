/*
 * Shows a list of discovery items in a RecyclerView, with a loading row. getItemViewType sorts
 * each entry by whether it equals the inherited loading marker, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills only discovery rows. Every discovery holder gets the
 * same listener and ExoPlayerUtils instance.
 */
package com.bratera.app.feature.discovery.presentation.ui.discovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.common.features.old.uikit.LoadingViewHolder
import com.bratera.app.feature.discovery.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.presentation.ui.discovery.callback.DiscoveryListener
import com.bratera.app.feature.discovery.presentation.ui.discovery.viewholder.DiscoveryViewHolder
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils

class DiscoveryAdapter(
    private val callBack: DiscoveryListener,
    private val exoPlayerUtils: ExoPlayerUtils
) : BaseAdapter() {

    /**
     * View types are these enum ordinals, so LOADING is 0 and DISCOVERY is 1; reordering the
     * constants changes the numbers.
     */
    enum class Type {
        LOADING, DISCOVERY
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.DISCOVERY.ordinal
        }
    }

    /**
     * Loading rows get no data, while every other entry is cast to DiscoveryItems, so each
     * non-loading entry must be one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Type.DISCOVERY.ordinal) {
            val viewHolder = holder as DiscoveryViewHolder
            viewHolder.bind(getItem(position) as GetDiscoveryResponseModel.DiscoveryItems)
        }
    }

    /**
     * Any view type other than LOADING builds a DiscoveryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder.create(parent)
        } else DiscoveryViewHolder(
            DiscoveryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callBack, exoPlayerUtils
        )
    }
}
