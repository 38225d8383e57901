/*
 * RecyclerView adapter whose list mixes DynamicFacetItem values with the Int marker allFacetView.
 * getItemViewType maps each position to a Type ordinal. onCreateViewHolder builds the matching
 * holder and injects the stored callbacks. onBindViewHolder binds data only for switch and default
 * rows.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.customview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.feature.search.databinding.ViewSearchtFiltersBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.dynamicfacet.presentation.customview.holder.AllViewHolder
import com.bratera.app.feature.search.dynamicfacet.presentation.customview.holder.DefaultHolder
import com.bratera.app.feature.search.dynamicfacet.presentation.customview.holder.SwitchHolder

class DynamicFacetViewAdapter :
    BaseAdapter() {
    // Marker item appended at the end of the list to show the "all facets" entry
    private val allFacetView = 100

    /**
     * All four listeners stay null until setListener runs, so holders created earlier receive
     * null.
     */
    private var onSwitchChangeListener: ((DynamicFacetItem.Switch) -> Unit)? = null
    private var onAllFacetViewClickListener: (() -> Unit)? = null
    private var onDefaultClickListener: ((DynamicFacetItem) -> Unit)? = null
    private var onCloseClickListener: ((DynamicFacetItem) -> Unit)? = null

    enum class Type {
        SWITCH, DEFAULT, ALL_FACET, EMPTY
    }

    /**
     * The order of checks matters: the Int marker is not None, so without its earlier equality
     * check it would be classed as DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is DynamicFacetItem.Switch -> Type.SWITCH.ordinal
            getItem(position) == allFacetView -> Type.ALL_FACET.ordinal
            getItem(position) !is DynamicFacetItem.None -> Type.DEFAULT.ordinal
            else -> Type.EMPTY.ordinal
        }
    }

    /**
     * ALL_FACET and EMPTY rows are left unbound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.SWITCH.ordinal -> {
                (holder as SwitchHolder).bind(getItem(position) as DynamicFacetItem.Switch)
            }

            Type.DEFAULT.ordinal -> {
                (holder as DefaultHolder).bind(getItem(position) as DynamicFacetItem)
            }
        }
    }

    /**
     * Switch and default rows inflate the same ViewSearchtFiltersBinding layout and differ only in
     * holder class and callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        Type.SWITCH.ordinal -> {
            SwitchHolder(
                onSwitchChangeListener = onSwitchChangeListener,
                view = ViewSearchtFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        Type.DEFAULT.ordinal -> {
            DefaultHolder(
                onDefaultClickListener = onDefaultClickListener,
                onCloseClickListener = onCloseClickListener,
                view = ViewSearchtFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
        }
        Type.ALL_FACET.ordinal -> {
            AllViewHolder(parent).create(onAllFacetViewClickListener)
        }

        else -> {
            // Any unmatched view type, including EMPTY, falls back to EmptyView.
            EmptyView.create(parent)
        }
    }

    /**
     * Replaces the stored callbacks; holders already created keep the references they were given.
     */
    fun setListener(
        onSwitchChangeListener: (DynamicFacetItem.Switch) -> Unit,
        onAllFacetViewClickListener: () -> Unit,
        onDefaultClickListener: (DynamicFacetItem) -> Unit,
        onCloseClickListener: (DynamicFacetItem) -> Unit,
    ) {
        this.onSwitchChangeListener = onSwitchChangeListener
        this.onAllFacetViewClickListener = onAllFacetViewClickListener
        this.onDefaultClickListener = onDefaultClickListener
        this.onCloseClickListener = onCloseClickListener
    }

    fun addAllFacetView() {
        // For example, items [a, b] become [a, b, 100], and a second call leaves them unchanged.
        if (items.isNotEmpty() && items[items.lastIndex] != allFacetView) {
            addItem(allFacetView)
        }
    }
}
