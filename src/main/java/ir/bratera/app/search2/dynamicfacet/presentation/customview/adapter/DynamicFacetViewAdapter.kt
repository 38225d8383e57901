/*
 * Feeds a RecyclerView of search filter chips: switch items, other facet items, a None
 * placeholder, and an optional trailing "all filters" entry marked by the Int 100. getItemViewType
 * maps each list entry to a Type ordinal. onCreateViewHolder then builds the matching holder,
 * passing it the listeners stored by setListener, and onBindViewHolder fills only the switch and
 * default rows. setListener must run before any holders are created, because each holder keeps the
 * listener values it was given at creation.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.customview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ViewSearchtFilterBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.dynamicfacet.presentation.customview.holder.AllViewHolder
import ir.bratera.app.search2.dynamicfacet.presentation.customview.holder.SwitchHolder

import ir.bratera.app.search2.dynamicfacet.presentation.customview.holder.DefaultHolder

class DynamicFacetViewAdapter : BaseAdapter() {
    // Sentinel item appended at the end of the list for the "all filters" entry
    private val allFacetView = 100
    private var onSwitchChangeListener: ((DynamicFacetItem.Switch) -> Unit)? = null
    private var onAllFacetViewClickListener: (() -> Unit)? = null
    private var onDefaultClickListener: ((DynamicFacetItem) -> Unit)? = null
    private var onCloseClickListener: ((DynamicFacetItem) -> Unit)? = null


    /**
     * Does nothing on an empty list, so the all-filters entry never appears alone. It also skips
     * adding when the last entry already equals 100, so repeated calls append it only once.
     */
    fun addAllFacetView() {
        if (items.isEmpty())
            return

        if (items[items.lastIndex] == allFacetView)
            return

        addItem(allFacetView)
    }

    /**
     * Order matters here: Switch is tested before the sentinel and None. Anything else, including
     * any other DynamicFacetItem subtype, falls through to DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is DynamicFacetItem.Switch -> Type.SWITCH.ordinal
            getItem(position) == allFacetView -> Type.ALL_FACET.ordinal
            getItem(position) is DynamicFacetItem.None -> Type.EMPTY.ordinal
            else -> Type.DEFAULT.ordinal
        }
    }

    /**
     * ALL_FACET and EMPTY rows get no per-position binding, because the all-filters view is fully
     * set up when it is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.SWITCH.ordinal -> (holder as SwitchHolder).bind(getItem(position) as DynamicFacetItem.Switch)
            Type.DEFAULT.ordinal -> (holder as DefaultHolder).bind(getItem(position) as DynamicFacetItem)
        }
    }

    /**
     * viewType is a Type ordinal from getItemViewType. Any value other than SWITCH, DEFAULT or
     * ALL_FACET, which here means EMPTY, gets an EmptyView holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.SWITCH.ordinal -> {
                val binding = ViewSearchtFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SwitchHolder(binding, onSwitchChangeListener)
            }
            Type.DEFAULT.ordinal -> {
                val binding = ViewSearchtFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DefaultHolder(binding, onDefaultClickListener, onCloseClickListener)
            }
            // The AllViewHolder built on parent is only used to call create, which returns a
            // second holder wrapping a new TextView.
            Type.ALL_FACET.ordinal -> AllViewHolder(parent).create(onAllFacetViewClickListener)
            else -> {
                EmptyView.create(parent)
            }
        }
    }

    fun setListener(
        onSwitchChangeListener:(DynamicFacetItem.Switch)->Unit, onAllFacetViewClickListener:()->Unit,
        onDefaultClickListener:(DynamicFacetItem)->Unit, onCloseClickListener:(DynamicFacetItem)->Unit
    ){
        this.onSwitchChangeListener =onSwitchChangeListener
        this.onAllFacetViewClickListener =onAllFacetViewClickListener
        this.onDefaultClickListener =onDefaultClickListener
        this.onCloseClickListener =onCloseClickListener
    }

    enum class Type {
        SWITCH, DEFAULT, ALL_FACET, EMPTY
    }
}
