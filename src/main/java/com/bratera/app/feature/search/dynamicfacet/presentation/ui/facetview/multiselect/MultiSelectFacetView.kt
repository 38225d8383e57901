/*
 * Hosts a multi-select facet in a vertical list and keeps the facet model in step with the user's
 * checks. show stores the facet and the change callback, then builds a fresh MultiSelectAdapter
 * over the facet's items, whose check events come back into setSelectedItem. That method updates
 * the item's isCheck flag and the facet's selectedItems list, then invokes the callback, while
 * reset clears both directly.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.multiselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsMultiSelectBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class MultiSelectFacetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding =
        FragmentDynamicFacetsMultiSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var dynamicFacetItem: DynamicFacetItem.MultiSelect? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    /**
     * position indexes items, the same list passed to the adapter in show, so the two must stay in
     * the same order.
     */
    private fun setSelectedItem(isCheck: Boolean, position: Int) {
        dynamicFacetItem?.let {
            val item = it.items[position]
            item.isCheck = isCheck
            if (isCheck) {
                it.selectedItems.add(item)
            } else {
                if (it.selectedItems.isNotEmpty()) {
                    // Remove the first selected entry with the same key
                    it.selectedItems.firstOrNull { tempItem ->
                        tempItem.key == item.key
                    }.let { tempItem ->
                        it.selectedItems.remove(tempItem)
                    }
                }
            }

            onChangeFacetListener?.invoke()
        }
    }

    fun reset() {
        // Clears the model only, without invoking onChangeFacetListener, and does nothing before
        // show has been called.
        dynamicFacetItem?.let { dynamicFacetItem ->
            dynamicFacetItem.selectedItems.clear()
            dynamicFacetItem.items.forEach {
                it.isCheck = false
            }
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.MultiSelect,
        onChangeFacetListener: (() -> Unit)?,
    ) {
        this.onChangeFacetListener = onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem
        binding.recyclerView.apply {
            verticalLinearLayoutManager(context)
            // A new adapter and layout manager are set on every call, so nothing from an earlier
            // adapter is kept.
            adapter = MultiSelectAdapter { isCheck: Boolean, position: Int ->
                setSelectedItem(isCheck, position)
            }.apply {
                addItems(dynamicFacetItem.items)
            }
        }
    }
}
