// Row holder of a dynamic facet for the search2 facet bar, after com.bratera.app.feature.search's DefaultHolder.
package ir.bratera.app.search2.dynamicfacet.presentation.customview.holder

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.R
import ir.bratera.app.databinding.ViewSearchtFilterBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.uikit.extension.visible

class DefaultHolder(
    private val view: ViewSearchtFilterBinding,
    private val onDefaultClickListener: ((DynamicFacetItem) -> Unit)?,
    private val onCloseClickListener: ((DynamicFacetItem) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The checked state shows the close icon on the "on" background. The unchecked state shows the
     * down arrow on the "off" background.
     */
    private fun initUi(isCheck: Boolean) {
        view.apply {
            imageView.visible()
            imageView.setImageResource(if (isCheck) R.drawable.ic_close_rebrand_black else R.drawable.ic_arrows_down_7f)
            parentLayout.background =
                if (isCheck) itemView.context.getDrawableByResId(R.drawable.rectangle_on_filter) else itemView.context.getDrawableByResId(
                    R.drawable.rectangle_off_filter
                )
        }
    }

    /**
     * Clears the selection on the shared model in place. Lists are emptied, not replaced, so
     * anyone holding the same item sees the change.
     */
    private fun resetSelectItems(item: DynamicFacetItem) {
        when (item) {
            is DynamicFacetItem.MultiSelect -> item.selectedItems.clear()
            is DynamicFacetItem.Price -> {
                item.selectedMin = null
                item.selectedMax = null
            }
            is DynamicFacetItem.Rate -> {
                item.selectedRate = null
            }
            is DynamicFacetItem.Cities -> {
                item.selectedCities.clear()
            }
            is DynamicFacetItem.Categories -> {
                item.selectedCategories.clear()
            }
            is DynamicFacetItem.SingleSelect -> {
                item.selectedItem = null
            }
            is DynamicFacetItem.Sort -> {
                item.selectedSort = null
            }
            else -> {}
        }
    }

    fun bind(item: DynamicFacetItem) {
        // Main title label
        var title = ""

        // Active label, empty when nothing is selected:
        // Sort -> selected sort title,
        // Single Select -> selected item title,
        // Multi Select -> title: selected items,
        // Price -> title if a min or max price is selected,
        // Rate -> active filter message of the selected rate,
        // Cities -> title: selected cities,
        // Categories -> title: selected categories.
        // No active -> only shows title
        var active = ""

        when (item) {
            is DynamicFacetItem.Sort -> {
                // Requires a non-empty sort list whose first element is a Sort.Item. Otherwise
                // this line throws.
                title = (item.sorts.first() as DynamicFacetItem.Sort.Item).title
                active = if (item.selectedSort != null) item.selectedSort?.title.orEmpty() else ""
            }
            is DynamicFacetItem.SingleSelect -> {
                title = item.title
                active = if (item.selectedItem != null) item.selectedItem!!.title.orEmpty() else ""
            }
            is DynamicFacetItem.MultiSelect -> {
                title = item.title
                active = if (item.selectedItems.isNotEmpty()) item.title + ": " + item.getMessageActiveCustomView(item.selectedItems) else ""
            }
            is DynamicFacetItem.Price -> {
                title = item.title
                // Price shows only its plain title even when active. Only the icon and background
                // mark it as selected.
                active = if (item.selectedMax != null || item.selectedMin != null) title else ""
            }
            is DynamicFacetItem.Rate -> {
                title = item.title
                // For Rate, the whole active state depends on whether the returned message is
                // empty.
                active = item.getMessageActiveFilter(item.selectedRate)
            }
            is DynamicFacetItem.Cities -> {
                title = item.title
                active = if (item.selectedCities.isNotEmpty()) item.title + ": " + item.getMessageActiveCustomView(item.selectedCities) else ""
            }
            is DynamicFacetItem.Categories -> {
                title = item.title
                active = if (item.selectedCategories.isNotEmpty()) item.title + ": " + item.getMessageActiveFilter(item.selectedCategories) else ""
            }
            else -> {}
        }

        view.apply {
            // Without an active selection, the label falls back to the facet title.
            textView.text = active.ifEmpty { title }
            initUi(active.isNotEmpty())
            // The icon decides by the value of active, set at bind time and cleared on close, not
            // by the item's current selection.
            imageView.setOnClickListener {
                if (active.isNotEmpty()) {
                    textView.text = title
                    initUi(false)
                    active = ""
                    // The model is reset before the close listener runs, so the listener receives
                    // the already-cleared item.
                    resetSelectItems(item)
                    onCloseClickListener?.invoke(item)
                } else {
                    onDefaultClickListener?.invoke(item)
                }
            }
            // Tapping the body always opens the facet, whether or not it is active.
            parentLayout.setOnClickListener {
                onDefaultClickListener?.invoke(item)
            }
        }
    }
}
