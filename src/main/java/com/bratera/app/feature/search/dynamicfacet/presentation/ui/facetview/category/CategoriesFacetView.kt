/*
 * Displays a categories facet as a list of expandable category rows and keeps one pick across
 * every nesting level. show stores the facet item and installs an adapter. Rows at every depth
 * report clicks to the adapter's callback, which clears all isSelected flags, unchecks the last
 * picked row, sets selectedCategories to the clicked category and notifies the caller. reset
 * clears the same model state but changes no row view.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsCategoryBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class CategoriesFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FragmentDynamicFacetsCategoryBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var dynamicFacetItem: DynamicFacetItem.Categories? = null
    /**
     * Row picked last, at any depth; it is unchecked when the next pick arrives.
     */
    private var lastSelectedCategoryHolder: CategoryViewHolder? = null

    // Recursively clears the selection of the given categories and their children.
    private fun resetItem(categories: ArrayList<DynamicFacetItem.Categories.Category>) {
        categories.forEach {
            it.isSelected = false
            if (!it.children.isNullOrEmpty()) {
                resetItem(it.children)
            }
        }
    }

    fun reset() {
        dynamicFacetItem?.selectedCategories?.clear()
        dynamicFacetItem?.categories?.let { resetItem(it) }
    }

    fun show(dynamicFacetItem: DynamicFacetItem.Categories, onChangeFacetListener: (() -> Unit)?) {
        this.dynamicFacetItem = dynamicFacetItem
        // The row calls this callback before its own setChecked(true), so the tree-wide reset here
        // cannot undo the new pick. Example: A is picked and then B is clicked: the flags are
        // cleared, A's radio turns off, selectedCategories becomes [B] and the listener fires.
        CategoryAdapter(
            onCategoryChange = { categoryViewHolder, category ->
                // Rows now show isSelected on bind, so the earlier pick is cleared in the model too.
                resetItem(dynamicFacetItem.categories)
                lastSelectedCategoryHolder?.setChecked(false)
                lastSelectedCategoryHolder = categoryViewHolder
                dynamicFacetItem.selectedCategories.clear()
                dynamicFacetItem.selectedCategories.add(category)
                onChangeFacetListener?.invoke()
            }
        ).apply {
            addItems(dynamicFacetItem.categories)
            binding.recyclerView.run {
                verticalLinearLayoutManager(context)
                // Inside run, this is the RecyclerView, so the label is needed to reach the
                // adapter.
                adapter = this@apply
            }
        }
    }
}
