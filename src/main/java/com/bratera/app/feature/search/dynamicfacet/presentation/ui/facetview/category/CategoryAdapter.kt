/*
 * Binds category items to CategoryViewHolder rows, both at the top level and in each nested
 * sub-category list, and gives every row the same change callback.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class CategoryAdapter(
    private val onCategoryChange: (CategoryViewHolder, DynamicFacetItem.Categories.Category) -> Unit
) : BaseAdapter() {
    /**
     * Items must be Category and rows must come from onCreateViewHolder, or the casts throw. The
     * listener is set again on each rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) as DynamicFacetItem.Categories.Category).let {
            (holder.itemView as CategoryViewHolder).apply {
                setCategory(it)
                setListener(onCategoryChange)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CategoryViewHolder(parent.context))
    }

    class ViewHolder(itemView: CategoryViewHolder) : RecyclerView.ViewHolder(itemView)
}
