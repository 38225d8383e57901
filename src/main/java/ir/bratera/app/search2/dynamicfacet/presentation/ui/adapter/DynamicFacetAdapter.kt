/*
 * Shows dynamic facet items in a RecyclerView with one of three row kinds: a toggle row for Switch
 * items, a summary row for other non-None items, and an empty view for None. getItemViewType maps
 * each item to a Type ordinal, onCreateViewHolder builds the holder for that ordinal, and
 * onBindViewHolder casts back to that holder and item type, so the three methods must stay in
 * step. Toggles write the new state into the Switch item before the switch callback runs, and taps
 * on summary rows pass the whole item to the click callback.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseAdapter
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.DynamicFacetDefaultViewBinding
import ir.bratera.app.databinding.DynamicFacetSwitchViewBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class DynamicFacetAdapter(
    private val onSwitchChangeListener: (DynamicFacetItem.Switch) -> Unit,
    private val onClickListener: (DynamicFacetItem) -> Unit
) : BaseAdapter() {
    /**
     * The ordinal of each entry is the RecyclerView view type, and all three adapter methods
     * compare against ordinals.
     */
    enum class Type {
        SWITCH,
        DEFAULT,
        EMPTY
    }

    override fun getItemViewType(position: Int): Int = when {
        getItem(position) is DynamicFacetItem.Switch -> Type.SWITCH.ordinal
        // Switch is tested first because a Switch would also pass the not-None test and fall into
        // DEFAULT.
        getItem(position) !is DynamicFacetItem.None -> Type.DEFAULT.ordinal
        else -> Type.EMPTY.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EMPTY rows are left unbound, since the empty view has nothing to fill.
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
     * Any other view type, EMPTY included, gets the empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        Type.SWITCH.ordinal -> {
            SwitchHolder(
                DynamicFacetSwitchViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSwitchChangeListener
            )
        }
        Type.DEFAULT.ordinal -> {
            DefaultHolder(
                DynamicFacetDefaultViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickListener
            )
        }
        else -> EmptyView.create(parent)
    }

    class SwitchHolder(
        private val view: DynamicFacetSwitchViewBinding,
        private val onSwitchChangeListener: (DynamicFacetItem.Switch) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(dynamicFacetSwitch: DynamicFacetItem.Switch) {
            view.divider.isVisible = dynamicFacetSwitch.showDivider
            // The previous bind's listener is cleared first, so it does not report this item's state.
            view.switchView.setOnCheckedChangeListener(null)
            view.switchView.isChecked = dynamicFacetSwitch.isCheck
            view.titleTextView.text = dynamicFacetSwitch.title
            // A tap anywhere on the row flips the switch, which then fires the checked-change
            // listener below, so row taps and direct toggles are reported the same way.
            view.parentConstrain.setOnClickListener {
                view.switchView.isChecked = view.switchView.isChecked.not()
            }

            // Attached only after isChecked is assigned, so restoring the saved state on bind
            // fires no callback and only later toggles do.
            view.switchView.setOnCheckedChangeListener { _, isChecked ->
                dynamicFacetSwitch.isCheck = isChecked
                onSwitchChangeListener(dynamicFacetSwitch)
            }
        }
    }

    class DefaultHolder(
        private val view: DynamicFacetDefaultViewBinding,
        private val onClickListener: (DynamicFacetItem) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        fun bind(item: DynamicFacetItem) {
            // Pairs the title with a summary of the active filter. SingleSelect shows the selected
            // entry's title, or an empty string when nothing is selected, and any other item kind
            // yields two empty strings.
            val title = when (item) {
                is DynamicFacetItem.Price -> {
                    item.title to item.getMessageActiveFilter(item)
                }
                is DynamicFacetItem.Rate -> {
                    item.title to item.getMessageActiveFilter(item.selectedRate)
                }
                is DynamicFacetItem.MultiSelect -> {
                    item.title to item.getMessageActiveFilter(item.selectedItems)
                }
                is DynamicFacetItem.SingleSelect -> {
                    item.title to (item.selectedItem?.title ?: "")
                }
                is DynamicFacetItem.Cities -> {
                    item.title to item.getMessageActiveFilter(item.selectedCities)
                }
                is DynamicFacetItem.Categories -> {
                    item.title to item.getMessageActiveFilter(item.selectedCategories)
                }
                else -> {
                    "" to ""
                }
            }

            view.titleTextView.text = title.first
            // An empty summary hides the second line entirely, and a non-empty one shows it with
            // that text.
            if (title.second.isNotEmpty()) {
                view.filterDataTextView.visible()
                view.filterDataTextView.text = title.second
            } else {
                view.filterDataTextView.gone()
            }

            view.root.setOnClickListener {
                onClickListener(item)
            }
        }
    }
}
