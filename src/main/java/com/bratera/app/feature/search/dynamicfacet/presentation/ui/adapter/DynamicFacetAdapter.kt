/*
 * Renders facet items in a RecyclerView with three row kinds chosen by item subtype: a toggle row
 * for switch items, a title-and-summary row for other facets, and an empty row for None.
 * getItemViewType picks the kind, onCreateViewHolder builds the matching holder with a constructor
 * callback, and onBindViewHolder fills it. Toggles and row taps are reported back through those
 * two callbacks.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import ir.bratera.app.explore.coustomview.EmptyView
import com.bratera.app.feature.search.databinding.DynamicFacetsDefaultViewBinding
import com.bratera.app.feature.search.databinding.DynamicFacetsSwitchViewBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class DynamicFacetAdapter(
    private val onSwitchChangeListener: (DynamicFacetItem.Switch) -> Unit,
    private val onClickListener: (DynamicFacetItem) -> Unit,
) : BaseAdapter() {

    /**
     * The ordinals serve as the RecyclerView view-type ints, and creation and binding both compare
     * against ordinal, so they stay consistent whatever the constant order.
     */
    enum class Type {
        SWITCH,
        DEFAULT,
        EMPTY
    }


    /**
     * Switch is tested first, so a switch item gets SWITCH; any other item except None falls to
     * DEFAULT, and None gives EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is DynamicFacetItem.Switch)
            Type.SWITCH.ordinal
        else if (getItem(position) !is DynamicFacetItem.None)
            Type.DEFAULT.ordinal
        else
            Type.EMPTY.ordinal
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EMPTY rows match no branch and are left unbound.
        when (getItemViewType(position)) {
            Type.SWITCH.ordinal -> {
                (holder as SwitchHolder).bind(getItem(position) as DynamicFacetItem.Switch)
            }
            Type.DEFAULT.ordinal -> {
                (holder as DefaultHolder).bind(getItem(position) as DynamicFacetItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than the two ordinals, EMPTY included, gets the holder from
        // EmptyView.create.
        return when (viewType) {
            Type.SWITCH.ordinal -> {
                val binding = DynamicFacetsSwitchViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SwitchHolder(binding, onSwitchChangeListener)
            }
            Type.DEFAULT.ordinal -> {
                val binding = DynamicFacetsDefaultViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DefaultHolder(binding, onClickListener)
            }
            else -> {
                EmptyView.create(parent)
            }
        }
    }

    class SwitchHolder(
        private val view: DynamicFacetsSwitchViewBinding,
        private val onSwitchChangeListener: (DynamicFacetItem.Switch) -> Unit,
    ) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(dynamicFacetSwitch: DynamicFacetItem.Switch) {
            with(view) {

                // GONE rather than INVISIBLE, so the divider takes no space when showDivider is
                // false.
                divider.visibility = if (dynamicFacetSwitch.showDivider) View.VISIBLE else View.GONE
                // The previous checked-change listener is cleared before this assignment and the
                // new one registered after it, so restoring this item's own state does not report
                // it as a change.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = dynamicFacetSwitch.isCheck
                titleTextView.text = dynamicFacetSwitch.title
                // Tapping anywhere on the row flips the switch, which fires the checked-change
                // listener set below, so a row tap is reported the same as a tap on the switch
                // itself.
                parentConstrain.setOnClickListener {
                    switchView.isChecked = !switchView.isChecked
                }
                // The item is mutated before the callback, so the receiver already sees the new
                // isCheck value.
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    dynamicFacetSwitch.isCheck = isChecked
                    onSwitchChangeListener(dynamicFacetSwitch)
                }

            }
        }
    }

    /**
     * Shows the facet title plus a one-line summary of its active selection for every non-switch
     * facet.
     */
    class DefaultHolder(
        private val view: DynamicFacetsDefaultViewBinding,
        private val onClickListener: (DynamicFacetItem) -> Unit,
    ) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: DynamicFacetItem) {
            // Item kinds not matched below keep these blanks, giving an empty title and a hidden
            // summary.
            var title = ""
            var value: CharSequence = ""

            when (item) {
                is DynamicFacetItem.MultiSelect -> {
                    title = item.title
                    value = item.getMessageActiveFilter(item.selectedItems)
                }
                is DynamicFacetItem.Price -> {
                    title = item.title
                    // Price passes the whole item, unlike the other kinds, which pass only their
                    // selection.
                    value = item.getMessageActiveFilter(item)
                }
                is DynamicFacetItem.Rate -> {
                    title = item.title
                    value = item.getMessageActiveFilter(item.selectedRate)
                }
                is DynamicFacetItem.Cities -> {
                    title = item.title
                    value = item.getMessageActiveFilter(item.selectedCities)
                }
                is DynamicFacetItem.Categories -> {
                    title = item.title
                    value = item.getMessageActiveFilter(item.selectedCategories)
                }
                is DynamicFacetItem.SingleSelect -> {
                    title =  item.title
                    // With nothing selected the value is empty, so the summary line is hidden
                    // below.
                    value = item.selectedItem?.title ?: ""

                }
                else -> {

                }
            }

            with(view) {
                titleTextView.text = title
                // An empty summary removes the second line with gone instead of leaving a blank
                // line.
                if (value.isNotEmpty()) {
                    filterDataTextView.visible()
                    filterDataTextView.text = value
                } else {
                    filterDataTextView.gone()
                }

                // Set again on each bind so a recycled row reports the item now bound to it, not
                // one it showed earlier.
                view.root.setOnClickListener {
                    onClickListener(item)
                }
            }


        }
    }

}
