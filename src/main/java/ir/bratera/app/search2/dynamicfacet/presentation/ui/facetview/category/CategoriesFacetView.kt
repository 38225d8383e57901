/*
 * Shows a categories facet as a tree of radio-style rows, where a click anywhere in the tree
 * selects one category. show() stores the facet item and builds a CategoryAdapter whose callback
 * can be fired by a row at any depth. That callback clears every isSelected flag, unchecks the
 * previously clicked row, makes the clicked category the only entry in selectedCategories, and
 * then notifies the listener. reset() clears the same model state and does not touch the adapter.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentDynamicFacetCategoryBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CategoriesFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentDynamicFacetCategoryBinding =
        FragmentDynamicFacetCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private var lastSelectedCategoryHolder: CategoryViewHolder? = null

    private var dynamicFacetItem: DynamicFacetItem.Categories? = null

    /**
     * Walks the tree depth-first, clearing isSelected on each node and recursing into non-empty
     * children; for example, [A[B, C[D]]] clears A, B, C, D in that order.
     */
    private fun resetItem(categories: ArrayList<DynamicFacetItem.Categories.Category>) {
        categories.forEach {
            it.isSelected = false
            if (!it.children.isNullOrEmpty()) {
                resetItem(it.children!!)
            }
        }
    }

    /**
     * Does nothing until show() has stored a facet item.
     */
    fun reset() {
        dynamicFacetItem?.let {
            it.selectedCategories.clear()
            resetItem(it.categories)
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.Categories,
        onChangeFacetListener: (() -> Unit)?
    ) {
        this.dynamicFacetItem = dynamicFacetItem
        val categoryAdapter = CategoryAdapter { categoryViewHolder, category ->
            // Rows show isSelected on bind, so the earlier pick is cleared in the model too.
            resetItem(dynamicFacetItem.categories)
            lastSelectedCategoryHolder?.setChecked(false)
            // The clicked row is remembered so the next pick can uncheck its icon directly, since
            // resetItem only changes the model flags.
            lastSelectedCategoryHolder = categoryViewHolder
            dynamicFacetItem.selectedCategories.clear()
            dynamicFacetItem.selectedCategories.add(category)
            onChangeFacetListener?.invoke()
        }
        binding.recyclerView.verticalLinearLayoutManager(context)
        categoryAdapter.addItems(dynamicFacetItem.categories)
        binding.recyclerView.adapter = categoryAdapter
    }

}
